/*
 * Inflates the level popup layout through data binding and wraps its root in a full-screen,
 * focusable PopupWindow. It gives the binding the window so the layout can close it, then shows it
 * centred in the anchor's window.
 */
package popwindow;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.databinding.LevelPopWindowBinding;

/** The member level popup (level_pop_window) over the whole screen; its confirm button closes it. */
public class PopWindowHolder extends PopupWindow {

    public PopWindowHolder(View contentView) {
        // The last argument true makes the window focusable, so it takes key and touch input while
        // shown.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public static PopWindowHolder show(View anchor) {
        // Inflated with a null parent and attach false, so the window sizes the root.
        LevelPopWindowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(anchor.getContext()), R.layout.level_pop_window, null, false);
        PopWindowHolder holder = new PopWindowHolder(binding.getRoot());
        binding.setHolder(holder);
        holder.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        return holder;
    }
}
