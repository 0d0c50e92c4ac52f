/*
 * Inflates the conversation score layout under Robolectric, binds a QaScoreViewHolder with a
 * two-value bean, and checks that each value selects stars only in its own list. Each list is
 * encoded as a string of selected and unselected stars so that both rows can be compared in one
 * assertion.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.conversation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.selvalia.twsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QaScoreViewHolderTest {

    @Test
    public void eachRatingLightsItsOwnRowOfStarsUpToTheScore() {
        Context context = RuntimeEnvironment.getApplication();
        View item = LayoutInflater.from(context)
                .inflate(R.layout.fragment_float_qa_conversation_score, new FrameLayout(context), false);
        QaScoreViewHolder holder = new QaScoreViewHolder(item);

        // The first value (2) is meant for oneList and the second (5) for twoList; the expected
        // string below shows this mapping.
        holder.bind(new QaScoreViewHolder.Bean(2, 5));

        StringBuilder lit = new StringBuilder();
        // '*' marks a selected star and '.' an unselected one. The bar separates the two lists, so
        // a star shifted between rows changes the string.
        for (View star : holder.oneList) lit.append(star.isSelected() ? '*' : '.');
        lit.append('|');
        for (View star : holder.twoList) lit.append(star.isSelected() ? '*' : '.');
        // Two of oneList's five stars are lit and all five of twoList's, so each row is filled
        // from its start up to its own value.
        assertEquals("**...|*****", lit.toString());
        // twoList starts at star6, which shows that the second row uses its own views and does not
        // reuse the first row's.
        assertEquals(holder.binding.star6, holder.twoList.get(0));
    }
}
