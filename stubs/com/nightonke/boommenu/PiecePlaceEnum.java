// Stand-in for the BoomMenu library's piece places (com.nightonke.boommenu).
package com.nightonke.boommenu;

/** How many buttons the menu holds; set in the layout with app:bmb_piecePlaceEnum. */
public enum PiecePlaceEnum {
    HAM_1, HAM_2;

    public int pieceNumber() {
        return ordinal() + 1;
    }
}
