// Stand-in for androidx.databinding.adapters.Converters of the data binding adapters library,
// which no served registry has; only the member the bindings call.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
