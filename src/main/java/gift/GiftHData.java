/*
 * Inflates the landscape gift layout, passing itself to setV and the presenter to setHolder so the
 * layout's expressions reach GiftPresenter. The check box's selected state is copied from the
 * presenter once, at inflation, and the landscape cover is loaded with Glide.
 */
package gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.databinding.ActivityGiftHBinding;

/** Landscape page of the birthday gift. */
public class GiftHData extends Fragment {
    public final GiftPresenter presenter;

    public GiftHData(GiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityGiftHBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_gift_h, container, false);
        binding.setV(this);
        binding.setHolder(presenter);
        binding.checkBox.setSelected(presenter.isSelect());
        // Glide.with(this) ties the load to the fragment's lifecycle.
        Glide.with(this).load(presenter.getCoverH()).into(binding.cover);
        return binding.getRoot();
    }
}
