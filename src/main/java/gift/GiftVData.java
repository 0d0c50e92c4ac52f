/*
 * Portrait twin of GiftHData: it inflates activity_gift_v and hands itself to setV and the
 * presenter to setHolder. It sets the check box's selected state from isSelect once when the view
 * is made, and loads getCoverV into the cover with Glide.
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
import com.selvalia.twsdk.databinding.ActivityGiftVBinding;

/** Portrait page of the birthday gift. */
public class GiftVData extends Fragment {
    public final GiftPresenter presenter;

    public GiftVData(GiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityGiftVBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_gift_v, container, false);
        binding.setV(this);
        binding.setHolder(presenter);
        binding.checkBox.setSelected(presenter.isSelect());
        // The load is bound to this fragment, so Glide stops it along with the fragment.
        Glide.with(this).load(presenter.getCoverV()).into(binding.cover);
        return binding.getRoot();
    }
}
