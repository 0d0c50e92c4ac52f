/*
 * Empty class whose only role is to carry the data binding BindingBuildInfo annotation.
 */
package hk.com.selvalia.lan.and;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingBuildInfoHolder {
}
