/*
 * Collects Builder parts in append order. into joins their texts into one SpannableStringBuilder
 * with one ClickableSpan per part; each span forwards taps to its part's listener and applies
 * underline and colour when drawn. LinkMovementMethod is installed so the TextView routes taps to
 * the spans.
 */
package com.evnelio.baiyangzhuan.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Builds a text of parts, each with its own click, underline and colour, into a TextView. */
public class TextSpannable {

    public interface OnClickSpanListener {
        void onClick(String spanTxt, TextView textView);
    }

    private final List<Builder> parts = new ArrayList<>();
    private boolean font;

    public static TextSpannable create() {
        return new TextSpannable();
    }

    /** Shows the text in the bold figure font. */
    public TextSpannable setFont(boolean font) {
        this.font = font;
        return this;
    }

    public TextSpannable append(Builder part) {
        parts.add(part);
        return this;
    }

    public void into(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Builder part : parts) {
            // Each span covers exactly its own part's characters: for the parts ab and cd the
            // spans run from 0 to 2 and from 2 to 4.
            int start = text.length();
            text.append(part.text);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (part.click != null) part.click.onClick(part.text, textView);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setUnderlineText(part.underLine);
                    // updateDrawState skips the base class, so without underLine no underline is
                    // drawn, and a colour of 0 leaves the TextView's own colour.
                    if (part.color != 0) paint.setColor(part.color);
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (font) textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText(text);
        // Without this movement method the spans would be drawn but would never receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        /**
         * Empty by default, so a part without text adds no characters.
         */
        private String text = "";
        private OnClickSpanListener click;
        private boolean underLine;
        private int color;

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder click(OnClickSpanListener click) {
            this.click = click;
            return this;
        }

        public Builder underLine() {
            underLine = true;
            return this;
        }

        public Builder textColor(int color) {
            this.color = color;
            return this;
        }
    }
}
