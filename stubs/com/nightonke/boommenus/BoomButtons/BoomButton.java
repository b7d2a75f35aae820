// Stand-in for the BoomMenu library's button (com.nightonke.boommenus).
package com.nightonke.boommenus.BoomButtons;

import android.content.Context;
import android.widget.LinearLayout;

public class BoomButton extends LinearLayout {
    public BoomButton(Context context) {
        super(context);
    }
}
