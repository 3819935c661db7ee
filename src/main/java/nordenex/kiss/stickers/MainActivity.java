/*
 * Inflates activity_main as its content once FragmentActivity's own onCreate has run, and does
 * nothing else.
 */
package nordenex.kiss.stickers;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** The launcher activity; its layout places StickerFragment. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
