// Stand-in for the BoomMenu library's button (com.nightonke.boommenu).
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.LinearLayout;

public class BoomButton extends LinearLayout {
    public BoomButton(Context context) {
        super(context);
    }
}
