/*
 * Single-method listener for a click on a View, usable as a lambda.
 */
package agreement;

import android.view.View;

public interface OnViewClickListener {

    void onClick(View v);
}
