// Stand-in for the BoomMenu library's ham button (com.nightonke.boommenu).
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row: icon, text and sub text. */
public class HamButton extends BoomButton {
    HamButton(Context context, Builder builder) {
        super(context);
        setPadding(24, 24, 24, 24);
        ImageView image = new ImageView(context);
        image.setImageResource(builder.normalImageRes);
        addView(image);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(24, 0, 0, 0);
        TextView text = new TextView(context);
        text.setText(builder.normalText);
        texts.addView(text);
        TextView subText = new TextView(context);
        subText.setText(builder.subNormalText);
        texts.addView(subText);
        addView(texts);
    }

    public static class Builder {
        private int normalImageRes;
        private String normalText;
        private String subNormalText;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public Builder normalText(String normalText) {
            this.normalText = normalText;
            return this;
        }

        public Builder subNormalText(String subNormalText) {
            this.subNormalText = subNormalText;
            return this;
        }

        public HamButton build(Context context) {
            return new HamButton(context, this);
        }
    }
}
