// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter of the data binding
// adapters library, which no served registry has; only the member the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
