package com.github.rygelouv.androidloadingbuttonlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the LoadingButton library's button: a plain button that inflates from XML and takes clicks. */
public class LoadingButton extends Button {
    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
