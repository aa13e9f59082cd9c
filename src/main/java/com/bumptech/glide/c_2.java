/*
 * Static helpers and shared state for several separate jobs, plus abstract instance methods that
 * subclasses fill in. One group tints and wires the end icon of a TextInputLayout, resolving a
 * stateful tint against the layout's and the button's drawable states combined. parsePathData
 * splits a path string at command letters and turns each segment's numbers into a float array
 * trimmed by copyOf. loadAppOpenAd and showAppOpenAdThen share the static appOpenAd, loadTime and
 * adUnitId fields. A cached ad younger than four hours stops a new load, and it is the only ad
 * showAppOpenAdThen will display.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import ads.OpenAdLoadListener;
import ads.OpenAdShowListener;

import com.google.android.gms.internal.ads.z4_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.search.img.content.audio.reverse.video.MainActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class c_2 {
    /**
     * Cached ad shared by the load and show methods; it is null until set and is treated as stale
     * once loadTime is 14400000 ms (four hours) old.
     */
    public static z4_2 appOpenAd;
    /**
     * Read by showAppOpenAdThen to avoid starting a second display; no method here assigns it.
     */
    public static boolean isShowingAd;
    /**
     * Wall-clock time in milliseconds, compared with System.currentTimeMillis() to find the age of
     * appOpenAd.
     */
    public static long loadTime;
    /**
     * Filled from a string resource on the first loadAppOpenAd call and reused afterwards.
     */
    public static String adUnitId;

    /**
     * Appends value to text through transform when one is given, otherwise as text, as a single
     * char, or through String.valueOf for anything else.
     */
    public static void appendElement(StringBuilder text, Object value, kotlin.jvm.functions.Function1 transform) throws IOException {
        // A non-null transform handles every value, null included, and its result must be a
        // CharSequence or the cast fails.
        if (transform != null) {
            ((Appendable) text).append((CharSequence) transform.invoke(value));
            return;
        }
        boolean isNullOrText;
        if (value == null) {
            isNullOrText = true;
        } else {
            isNullOrText = value instanceof CharSequence;
        }

        // Null also takes this branch; StringBuilder appends a null CharSequence as the four
        // characters "null".
        if (isNullOrText) {
            ((Appendable) text).append((CharSequence) value);
            return;
        } else if (value instanceof Character) {
            ((Appendable) text).append(((Character) value).charValue());
        } else {
            ((Appendable) text).append(String.valueOf(value));
        }

    }

    /**
     * Mutates the button's drawable and tints it; with a stateful list, the tint is collapsed to
     * the one color that matches the layout's and the button's states together.
     */
    public static void applyIconTint(final TextInputLayout textInputLayout, final CheckableImageButton checkableImageButton, final ColorStateList colorStateList, final PorterDuff.Mode mode) {
        final Drawable drawable = checkableImageButton.getDrawable();
        Drawable mutate = drawable;
        if (drawable != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same drawable resource.
            mutate = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                final int[] drawableState = textInputLayout.getDrawableState();
                final int[] drawableState2 = checkableImageButton.getDrawableState();
                final int length = drawableState.length;
                // Builds the layout's states followed by the button's, e.g. layout [focused] and
                // button [checked] give [focused, checked]; a combination with no match falls back
                // to the list's default color.
                final int[] copy = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copy, length, drawableState2.length);
                mutate.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(copy, colorStateList.getDefaultColor())));
            } else {
                // A non-stateful list is applied as is, and a null list clears any tint.
                mutate.setTintList(colorStateList);
            }
            // A null mode leaves the drawable's current tint mode unchanged.
            if (mode != null) {
                mutate.setTintMode(mode);
            }
        }
        // mutate() may return a different object; setting it back only when it differs avoids a
        // redundant image update.
        if (checkableImageButton.getDrawable() != mutate) {
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    /**
     * Calls n() on builder and sets its A flag, then returns builder when its z field is above
     * zero and the shared P4.c_2.B otherwise.
     */
    public static P4.c_2 build(P4.c_2 builder) {
        builder.n();
        builder.A = true;
        if (builder.z > 0) {
            return builder;
        }
        return P4.c_2.B;
    }

    public static void checkMainThread() {
        // Compares threads directly, so it can be called from any thread; a caller off the main
        // thread gets an IllegalStateException.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return;
        }
        throw new IllegalStateException("Not in application's main thread");
    }

    /**
     * Maps an integer code to a scale type; 4, negative values and any other unlisted value fall
     * to CENTER, e.g. 5 gives CENTER_CROP and 4 gives CENTER.
     */
    public static ImageView.ScaleType scaleTypeOf(final int n) {
        switch (n) {
            default:
                return ImageView.ScaleType.CENTER;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 0:
                return ImageView.ScaleType.FIT_XY;
        }
    }

    /**
     * Returns a new array of exactly curSize, copying min(curSize, in.length) values and leaving
     * the rest 0; e.g. with length 5, curSize 3 keeps the first three values and curSize 7 adds
     * two zeros.
     */
    public static float[] copyOf(float[] in, int curSize) {
        float[] result;
        // A negative size is rejected before any allocation.
        if (curSize < 0) {
            throw new IllegalArgumentException();
        }
        int originalLength = in.length;
        if (originalLength < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int dstLength = Math.min(curSize, originalLength);
        result = new float[curSize];
        System.arraycopy(in, 0, result, 0, dstLength);
        return result;
    }

    /**
     * Each element is rebuilt through the R.f_2 copy constructor, so the returned array holds new
     * element objects, not the input's references.
     */
    public static R.f_2[] deepCopyNodes(R.f_2[] paths) {
        R.f_2[] copy = new R.f_2[paths.length];
        for (int i = 0; i < paths.length; i += 1) {
            copy[i] = new R.f_2(paths[i]);
        }
        return copy;
    }

    /**
     * Splits str into one segment per command letter and pairs each letter with the numbers after
     * it; e.g. "M10,20L5-3z" yields M [10, 20], L [5, -3] and z [].
     */
    public static R.f_2[] parsePathData(String str) {
        final ArrayList list = new ArrayList();
        // i marks where the current segment starts, and n scans ahead to the next command letter.
        int i = 0;
        int n;
        // n starts at 1, so the command letter at index 0 is never taken as a split point.
        for (n = 1; n < str.length(); ++n) {
            // advance to the next command letter; 'e' and 'E' belong to exponents
            for (; n < str.length(); ++n) {
                final char ch = str.charAt(n);
                // (ch-90)*(ch-65) <= 0 holds only for 65 to 90, 'A' to 'Z'; the second product
                // does the same for 97 to 122, 'a' to 'z'.
                if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e' && ch != 'E') {
                    break;
                }
            }
            // Surrounding spaces are dropped, and a segment that is blank after trimming adds
            // nothing.
            final String trim = str.substring(i, n).trim();
            if (!trim.isEmpty()) {
                float[] values;
                // z and Z take no numbers, so they get an empty array.
                if (trim.charAt(0) != 'z' && trim.charAt(0) != 'Z') {
                    try {
                        // A segment cannot hold more numbers than characters, so its length is a
                        // safe upper bound; copyOf() trims the array to count afterwards.
                        final float[] results = new float[trim.length()];
                        final int length = trim.length();
                        int count = 0;
                        // Index 0 is the command letter, so number scanning starts at 1.
                        int startPosition = 1;
                        while (startPosition < length) {
                            boolean previousWasExponent = false;
                            boolean dotSeen = false;
                            boolean endFound = false;
                            boolean separatorStartsNext = false;
                            int position;
                            // Scans one number and stops at a space or comma, or before a minus or
                            // a second dot that begins a new number.
                            for (position = startPosition; position < trim.length(); position++) {
                                final char ch = trim.charAt(position);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                previousWasExponent = false;
                                                endFound = true;
                                                break;
                                            case '-':
                                                // a minus that does not follow an exponent starts the next number
                                                if (position != startPosition && !previousWasExponent) {
                                                    // In "L5-3" the minus at index 2 ends "5" and stays
                                                    // in the next token, which gives -3; in "1e-5" it
                                                    // follows the exponent and does not split.
                                                    endFound = true;
                                                    separatorStartsNext = true;
                                                }
                                                previousWasExponent = false;
                                                break;
                                            case '.':
                                                if (!dotSeen) {
                                                    dotSeen = true;
                                                } else {
                                                    // a second dot starts the next number
                                                    endFound = true;
                                                    separatorStartsNext = true;
                                                }
                                                previousWasExponent = false;
                                                break;
                                            default:
                                                previousWasExponent = false;
                                                break;
                                        }
                                    } else {
                                        previousWasExponent = true;
                                    }
                                } else {
                                    previousWasExponent = false;
                                    endFound = true;
                                }
                                if (endFound) {
                                    break;
                                }
                            }
                            // An empty token, as from two separators in a row, is skipped instead
                            // of parsed.
                            if (startPosition < position) {
                                // A malformed token makes parseFloat throw NumberFormatException,
                                // which is rethrown with the whole segment in the message.
                                results[count] = Float.parseFloat(trim.substring(startPosition, position));
                                count++;
                            }
                            // When the splitting character belongs to the next number, scanning
                            // resumes on it; otherwise the separator is stepped over.
                            if (separatorStartsNext) {
                                startPosition = position;
                            } else {
                                startPosition = position + 1;
                            }
                        }
                        // Trims the oversized buffer to the count of numbers actually parsed.
                        values = copyOf(results, count);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException("error in parsing \"" + trim + "\"", e);
                    }
                } else {
                    values = new float[0];
                }
                // The segment's first character is its command letter, stored together with its
                // values.
                final char command = trim.charAt(0);
                list.add(new R.f_2(command, values));
            }
            // The next segment begins at the letter that ended this one.
            i = n;
        }
        // The loop exits with n equal to str.length(), so a segment is left over only when the
        // final command letter is the last character, as with the trailing z in "M1 2z".
        if (n - i == 1 && i < str.length()) {
            list.add(new R.f_2(str.charAt(i), new float[0]));
        }
        return (R.f_2[]) list.toArray(new R.f_2[0]);
    }

    /**
     * Wraps element in an immutable one-element list; the Kotlin check only asserts that the
     * result is non-null.
     */
    public static List listOf(final Object element) {
        final List<Object> singletonList = Collections.singletonList(element);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * Starts an ad load unless the cached ad is younger than four hours; the load is given the
     * application context, not the context passed in.
     */
    public static void loadAppOpenAd(final Context context) {
        if (c_2.adUnitId == null) {
            // string resource holding the app open ad unit id
            c_2.adUnitId = context.getString(com.search.img.content.audio.reverse.video.R.string.app_open_ad_unit_id);
        }
        // e.g. an ad loaded three hours ago (10800000 ms) returns here, while one loaded five
        // hours ago leads to a new load.
        if (c_2.appOpenAd != null && System.currentTimeMillis() - c_2.loadTime < 14400000L) {
            return;
        }
        final z4.c_2 requestBuilder = new z4.c_2(10);
        final H2.d_2 request = new H2.d_2(requestBuilder);
        final Context applicationContext = context.getApplicationContext();
        // Copies the static into a local so the null check and the load call see the same value.
        final String adUnitId = c_2.adUnitId;
        if (adUnitId != null) {
            z4_2.a(applicationContext, adUnitId, request, new OpenAdLoadListener());
            return;
        }
        // Reached only if adUnitId is still null; the Kotlin helper throws, and throw null only
        // ends the method under the language's flow rules.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("AD_UNIT_ID");
        throw null;
    }

    /**
     * Loads the named class and creates it through its no-argument constructor; every reflective
     * failure becomes a RuntimeException that names the class.
     */
    public static void parseModule(String s) {
        Class<?> forName;
        try {
            // A missing class becomes an IllegalArgumentException with the ClassNotFoundException
            // as its cause.
            forName = Class.forName(s);
        } catch (ClassNotFoundException cause) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", cause);
        }
        final Object module;
        try {
            module = forName.getDeclaredConstructor().newInstance();
        } catch (InstantiationException ex) {
            // throwInstantiateFailure always throws, so the throw null after it never runs; it
            // only lets module count as assigned after the try.
            throwInstantiateFailure(forName, ex);
            throw null;
        } catch (IllegalAccessException ex2) {
            throwInstantiateFailure(forName, ex2);
            throw null;
        } catch (NoSuchMethodException ex3) {
            throwInstantiateFailure(forName, ex3);
            throw null;
        } catch (InvocationTargetException ex4) {
            throwInstantiateFailure(forName, ex4);
            throw null;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: ".concat(String.valueOf(module)));
    }

    /**
     * Always throws, wrapping e so the reflective cause stays in the stack trace.
     */
    public static void throwInstantiateFailure(Class<?> cls, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for ".concat(String.valueOf(cls)), e);
    }

    /**
     * Unlike applyIconTint, it acts only when a drawable is present and the list is stateful,
     * always sets the mutated drawable back and leaves the tint mode alone.
     */
    public static void refreshIconTint(final TextInputLayout textInputLayout, final CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        final Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            final int[] drawableState = textInputLayout.getDrawableState();
            final int[] drawableState2 = checkableImageButton.getDrawableState();
            final int length = drawableState.length;
            // Same merge as in applyIconTint: the layout's states first, then the button's.
            final int[] copy = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, copy, length, drawableState2.length);
            final int colorForState = colorStateList.getColorForState(copy, colorStateList.getDefaultColor());
            final Drawable mutate = drawable.mutate();
            mutate.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    /**
     * Derives the icon's flags from its listeners: a click listener makes it clickable and
     * pressable, a non-null longClickListener makes it long-clickable, and either makes it
     * focusable. The listener itself is not attached here; only its presence counts.
     */
    public static void setIconClickable(final CheckableImageButton view, final View.OnLongClickListener longClickListener) {
        final boolean hasOnClickListeners = view.hasOnClickListeners();
        boolean hasLongClickListener = false;
        if (longClickListener != null) {
            hasLongClickListener = true;
        }
        final boolean focusable = hasOnClickListeners || hasLongClickListener;
        view.setFocusable(focusable);
        view.setClickable(hasOnClickListeners);
        view.setPressable(hasOnClickListeners);
        view.setLongClickable(hasLongClickListener);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so an icon with no listeners is
        // hidden from accessibility services.
        view.setImportantForAccessibility(focusable ? 1 : 2);
    }

    /**
     * Each path that does not show the ad calls producer.invoke(), so the caller always moves on.
     */
    public static void showAppOpenAdThen(final Activity activity, final kotlin.jvm.functions.Function0 producer) {
        final SharedPreferences sharedPreferences = activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        // The flag is cleared before the callback runs, so it skips only the first check after it
        // was set.
        if (sharedPreferences.getBoolean("JustAcceptedTerms", false)) {
            sharedPreferences.edit().putBoolean("JustAcceptedTerms", false).apply();
            Log.d("AppOpenManager", "Skipping ad due to recent terms acceptance");
            producer.invoke();
            return;
        }
        // A pending picker launch in MainActivity also skips the ad and continues at once.
        if (MainActivity.pickerLaunchPending) {
            Log.d("AppOpenManager", "Skipping ad due to ongoing upload operation");
            producer.invoke();
            return;
        }
        // The cached ad is shown only when appOpenAd is set, fewer than four hours have passed
        // since loadTime, isShowingAd is false and the activity is still live.
        if (c_2.appOpenAd != null && System.currentTimeMillis() - c_2.loadTime < 14400000L && !c_2.isShowingAd && !activity.isFinishing()) {
            // Reading the static once keeps the listener assignment and the call on the same ad,
            // even if the field changes.
            final z4_2 appOpenAd = c_2.appOpenAd;
            if (appOpenAd != null) {
                // The listener receives activity and producer and is assigned to b.y before
                // b(activity) is invoked, so it is in place for that call.
                final OpenAdShowListener showCallback = new OpenAdShowListener(activity, producer, 0);
                appOpenAd.b.y = showCallback;
            }
            if (appOpenAd != null) {
                appOpenAd.b(activity);
            }
            // producer is not invoked on this path; only the listener receives it.
            return;
        }
        Log.d("AppOpenManager", "Ad not available or activity finishing");
        producer.invoke();
    }

    /**
     * e and f each take a view and an int and return an int; every concrete subclass must supply
     * both.
     */
    public abstract int e(final View view, final int value);

    public abstract int f(final View view, final int value);

    /**
     * Returns 0 whatever the view, so a subclass overrides it only when it needs another value.
     */
    public int l(final View view) {
        return 0;
    }

    /**
     * Also returns 0 unless overridden.
     */
    public int m() {
        return 0;
    }

    public abstract List g(final String filterString, final List allValues);

    public abstract void q(final int value);

    public abstract void r(final View view, final int first, final int second);

    public abstract void s(final View view, final float first, final float second);

    /**
     * Empty by default, so a subclass may leave it as is.
     */
    public void p(final View view, final int n) {
    }

    /**
     * Abstract, like g, q, r and s, so every concrete subclass must implement it.
     */
    public abstract boolean y(final View view, final int value);
}
