// Stand-in for the BoomMenu library's menu button (com.nightonke.boommenu).
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.HamButton;

import java.util.ArrayList;
import java.util.List;

/** boom() shows the added buttons in a dialog; a tap closes it and reports the button's index. */
public class BoomMenuButton extends FrameLayout {
    private final List<HamButton.Builder> builders = new ArrayList<>();
    private PiecePlaceEnum piecePlaceEnum = PiecePlaceEnum.HAM_1;
    private OnBoomListener onBoomListener;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("bmb_piecePlaceEnum".equals(attrs.getAttributeName(i))) {
                piecePlaceEnum = PiecePlaceEnum.values()[attrs.getAttributeIntValue(i, 0)];
            }
        }
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        return piecePlaceEnum;
    }

    public void setOnBoomListener(OnBoomListener onBoomListener) {
        this.onBoomListener = onBoomListener;
    }

    public void clearBuilders() {
        builders.clear();
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
    }

    /**
     * Only onClicked is ever called here, and the buttons appear as rows in a plain dialog;
     * BoomMenu animates the buttons out over the screen and also calls the show, hide and
     * background-click callbacks.
     */
    public void boom() {
        final OnBoomListener listener = onBoomListener;
        final Dialog dialog = new Dialog(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builders.size(); i++) {
            final int index = i;
            final HamButton button = builders.get(i).build(getContext());
            button.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onClicked(index, button);
            });
            list.addView(button);
        }
        dialog.setContentView(list);
        dialog.show();
    }
}
