/*
 * Static helpers that act directly on views and keep no state of their own. The layout setters all
 * read the view's current params, change one field and set them back, so the parent's params type
 * decides which cast succeeds. The padding setters keep the sides they don't change. The
 * visibility and selection helpers loop over varargs, and compressImage reads its source twice
 * through open, once for the size and once for the pixels.
 */
package com.selvalia.twsdk.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.echo.utils.EchoUtils;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * View helpers; the setters taking a size in pixels are also the data binding adapters of the
 * layouts.
 */
public class ViewUtil {

    /**
     * Longest side of an uploaded image, in pixels.
     */
    private static final int MAX_IMAGE_SIDE = 1280;

    /**
     * Changes one field of the view's current params and sets them back, which also requests a new
     * layout. A view with no params yet, such as one never added to a parent, makes
     * getLayoutParams return null and this throw.
     */
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setMarginTop(View view, int margin) {
        // The cast needs a parent whose params extend MarginLayoutParams; otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setMarginBottom(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setMarginStart(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Start follows layout direction, so in a right-to-left layout this sets the right margin.
        params.setMarginStart(margin);
        view.setLayoutParams(params);
    }

    public static void setMarginEnd(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginEnd(margin);
        view.setLayoutParams(params);
    }

    public static void setMarginHorizontal(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Sets start and end rather than left and right, so the pair mirrors with the layout
        // direction.
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        view.setLayoutParams(params);
    }

    public static void setMarginVertical(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public static void setPaddingHorizontal(View view, int padding) {
        // Each partial setter passes the current values of the sides it keeps, because
        // View.setPadding always sets all four. Horizontal here means left and right, not start
        // and end.
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setPaddingVertical(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
    }

    public static void setPaddingTop(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    public static void setPaddingLeft(View view, int padding) {
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    /**
     * For a Guideline (or any child of a ConstraintLayout): its distance from the start.
     */
    public static void setLayoutConstraintBegin(View view, int begin) {
        // The cast throws ClassCastException unless the view's parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.guideBegin = begin;
        view.setLayoutParams(params);
    }

    /**
     * For a Guideline (or any child of a ConstraintLayout): its distance from the end.
     */
    public static void setLayoutConstraintGuideEnd(View view, int end) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.guideEnd = end;
        view.setLayoutParams(params);
    }

    public static void layoutConstraintWidthPercent(View view, float percent) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // The value is a fraction of the parent, e.g. 0.5f for half its width.
        params.matchConstraintPercentWidth = percent;
        view.setLayoutParams(params);
    }

    public static void setVisible(View... views) {
        setVisible(true, views);
    }

    /**
     * Not visible means gone.
     */
    public static void setVisible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setGone(View... views) {
        setVisible(false, views);
    }

    /**
     * Takes a plain array, so a caller builds one; gone true hides every view and false shows it.
     */
    public static void setGone(boolean gone, View[] views) {
        setVisible(!gone, views);
    }

    /**
     * Shows the first view and hides the others when firstVisible is set, the other way round
     * when not.
     */
    public static void setVisibleSwitch(boolean firstVisible, View... views) {
        for (int i = 0; i < views.length; i++) {
            // Example: firstVisible false with three views gives view 0 (true == false) GONE, and
            // views 1 and 2 (false == false) VISIBLE.
            views[i].setVisibility((i == 0) == firstVisible ? View.VISIBLE : View.GONE);
        }
    }

    public static void switchSelect(View view) {
        view.setSelected(!view.isSelected());
    }

    /**
     * Selects the first view and deselects the others when firstSelected is set, the other way
     * round when not.
     */
    public static void switchSelect(boolean firstSelected, View... views) {
        for (int i = 0; i < views.length; i++) {
            // Same rule as setVisibleSwitch: with firstSelected true only view 0 is selected, and
            // with false every view but the first is.
            views[i].setSelected((i == 0) == firstSelected);
        }
    }

    public static void setTextView(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    /**
     * Sets the text and shows the view.
     */
    public static void setTextShow(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * An int is a drawable resource, a String the address or path of an image.
     */
    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setImageViewResource(ImageView imageView, String url) {
        // Glide loads in the background and sets the image when ready, tying the request to the
        // lifecycle of the view's fragment or activity.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * The whole text carries every span given.
     */
    public static SpannableString getAllSpannableString(CharSequence text, Object... spans) {
        SpannableString spannableString = new SpannableString(text);
        for (Object span : spans) {
            // INCLUSIVE_INCLUSIVE lets the spans stretch over text later inserted at either edge;
            // with empty text they cover the range 0 to 0.
            spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Every place where part occurs in the text carries a span of its own, made by the factory.
     */
    public static SpannableString getAllSpannableString(CharSequence text, String part, SpanFactory factory) {
        SpannableString spannableString = new SpannableString(text);
        String string = text.toString();
        // An empty or null part is never searched, since indexOf of "" matches at every index and
        // the loop would never advance.
        int index = TextUtils.isEmpty(part) ? -1 : string.indexOf(part);
        while (index >= 0) {
            spannableString.setSpan(factory.create(), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so matches don't overlap: "a-b-a" with part "a"
            // marks 0 to 1 and 4 to 5, and "aaa" with "aa" marks only 0 to 2.
            index = string.indexOf(part, index + part.length());
        }
        return spannableString;
    }

    /**
     * Must return a new span object on each call, because one span instance can mark only one
     * range of a text.
     */
    public interface SpanFactory {

        Object create();
    }

    /**
     * Puts the star of a required field before the text.
     */
    public static CharSequence addStart(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder("*");
        // EXCLUSIVE_EXCLUSIVE keeps the color on the star alone, so the appended text keeps its
        // own look and spans.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gh_text_c5_warning_orange)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder.append(text);
    }

    public static String getAppName() {
        return EchoUtils.INSTANCE.getAppName("");
    }

    public static String getRString(int resId) {
        return GhSDK.getInstance().getContext().getString(resId);
    }

    public static boolean isEmptyString(String s) {
        // Unlike TextUtils.isEmpty, whitespace-only strings such as "  " count as empty.
        return s == null || s.trim().isEmpty();
    }

    /**
     * The activity the view is shown in gives the fragment manager.
     */
    public static FragmentManager getFragmentManager(View view) {
        Context context = view.getContext();
        // Walks down ContextWrapper layers, such as a theme wrapper from an inflater, until it
        // reaches a FragmentActivity. If the chain ends at another context, the cast below throws
        // ClassCastException.
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    /**
     * Draws the view as it is laid out; a view never laid out is first laid out at its own size.
     */
    public static Bitmap justScreenshot(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // a view that was never laid out (inflated only for the picture) takes its own size
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // UNSPECIFIED lets the view choose its own size; if a side still measures 0,
            // createBitmap below throws IllegalArgumentException.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // ARGB_8888 takes 4 bytes a pixel, so a 1080 by 1920 view needs 8,294,400 bytes; the
        // caller owns the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes a JPEG copy of the image, its longest side at most MAX_IMAGE_SIDE, into the cache
     * folder and returns its path; the path given when the image cannot be read.
     */
    public static String compressImage(Context context, String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the header, filling outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = open(context, path)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            // Doubles the sample size until the long side fits. For 4000 by 3000 it tries 4000,
            // then 2000, then 1000, so sampleSize is 4 and the decode is about 1000 by 750. Bounds
            // that could not be read stay -1 and leave sampleSize at 1.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
                sampleSize *= 2;
            }
            // Fresh options, so inJustDecodeBounds is no longer set and pixels are actually
            // decoded.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            // The stream is opened again because the first pass consumed the previous one.
            try (InputStream in = open(context, path)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // createTempFile adds a unique part to the name, so repeated calls never overwrite
            // each other's output.
            File file = File.createTempFile("compress_", ".jpg", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            // Frees the pixel memory at once; only the file's path leaves this method.
            bitmap.recycle();
            return file.getAbsolutePath();
        } catch (Throwable e) {
            e.printStackTrace();
            CommonUtils.log(e.getMessage());
            // Any failure ends here, including a null bitmap from an undecodable source, and hands
            // back the untouched source path.
            return path;
        }
    }

    private static InputStream open(Context context, String path) throws Exception {
        // A path starting with "content" is read as a content URI through the resolver; anything
        // else is opened as a file path.
        if (path.startsWith("content")) {
            return context.getContentResolver().openInputStream(Uri.parse(path));
        }
        return new FileInputStream(path);
    }
}
