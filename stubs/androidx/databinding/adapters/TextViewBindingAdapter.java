// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data binding adapters
// library, which no served registry has; only the member the bindings call.
package androidx.databinding.adapters;

import android.util.TypedValue;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** The size is in pixels, as a dimension resource resolves to. */
    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
