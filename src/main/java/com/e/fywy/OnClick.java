/*
 * Implements a click listener whose onClick ignores the view and does nothing.
 */
package com.e.fywy;

import android.view.View;

class OnClick implements View.OnClickListener{

    @Override
    public void onClick(View v) {
    }
}
