/*
 * Launches the document picker for a single file on the given activity.
 */
package com.selvalia.twsdk.util

import androidx.fragment.app.FragmentActivity

object PickerLaunchFragment : EmptyFragmentActivity.LaunchFragment {
    override fun run(context: FragmentActivity) {
        CommonUtils.pickerShare(context,false)
    }
}
