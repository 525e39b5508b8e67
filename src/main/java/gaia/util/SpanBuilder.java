/*
 * Builds a SpannableStringBuilder one text segment at a time. Setters record pending styles for
 * the current segment, and append or build calls applySpans, which appends that segment to
 * builder, attaches a span for each style that was set, and resets each style to its unset value.
 * Unset is -1 for the sizes and defaultColor for the colors, so passing exactly defaultColor as a
 * color adds no span. The static factories from, of and with all defer to KeyboardResizer.from,
 * and the alias methods forward to the core setters and build.
 */
package gaia.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;

public final class SpanBuilder {
	/**
	 * The pending segment; it is appended only when the next append or build runs.
	 */
	private CharSequence text;

	private int flags;
	private boolean boldFlag;
	private int textColor;
	private int backgroundColor;
	private int quoteColor;
	/**
	 * Sentinel meaning no color set, a translucent black, so that exact value can never be applied
	 * as a color.
	 */
	private int defaultColor = Color.argb(0x12, 0, 0, 0);
	/**
	 * -1 means unset; any other value, even 0, adds an AbsoluteSizeSpan.
	 */
	private float textSize = -1;
	private float relativeSize;
	private float scaleX;

	private ClickableSpan clickSpan;
	private ReplacementSpan replacementSpan;
	
	private boolean imageIconFlag;
	private int imageResId;
	// 是否设置了位图
	private boolean bitmapFlag;
	private Bitmap imageBitmap;
	// 是否设置了 drawable
	private boolean drawableFlag;
	private Drawable imageDrawable;
	
	/**
	 * Accumulates every applied segment; build returns this same object.
	 */
	private SpannableStringBuilder builder;

	private SpanBuilder(CharSequence text) {
		this.text = text;
		this.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
		this.textColor = defaultColor;
		this.backgroundColor = defaultColor;
		this.quoteColor = defaultColor;
		this.relativeSize = -1;
		this.scaleX = -1;
		this.builder = new SpannableStringBuilder();
	}

	/**
	 * The byte argument is ignored.
	 */
	SpanBuilder(CharSequence text, byte marker) {
		this(text);
	}
	
	/**
	 * 应用之前设置的属性，追加到最后。
	 */
	private void applySpans() {
		// The spans cover only the text just appended, from start to end.
		int start = builder.length();
		builder.append(text);
		int end = builder.length();
		// Apply spans
		if (textSize != -1) {
			// textSize is in dp, so 14 at density 3 becomes a 42-pixel AbsoluteSizeSpan.
			builder.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(textSize)),
					start,
					end,
					flags);
			textSize = -1;
		}
		if (textColor != defaultColor) {
			builder.setSpan(new ForegroundColorSpan(textColor),
					start,
					end,
					flags);
			textColor = defaultColor;
		}
		if (backgroundColor != defaultColor) {
			builder.setSpan(new BackgroundColorSpan(backgroundColor),
					start,
					end,
					flags);
			backgroundColor = defaultColor;
		}
		if (quoteColor != defaultColor) {
			// Unlike the other spans, this one is attached with flags 0.
			builder.setSpan(new QuoteSpan(quoteColor),
					start,
					end,
					0);
			quoteColor = defaultColor;
		}
		if (relativeSize != -1) {
			builder.setSpan(new RelativeSizeSpan(relativeSize),
					start,
					end,
					flags);
			relativeSize = -1;
		}
		if (scaleX != -1) {
			builder.setSpan(new ScaleXSpan(scaleX),
					start,
					end,
					flags);
			scaleX = -1;
		}

		if (boldFlag) {
			builder.setSpan(new StyleSpan(Typeface.BOLD),
					start,
					end,
					flags);
			boldFlag = false;
		}
		// A bitmap takes precedence when both a bitmap and a drawable were set; the drawable stays
		// pending then and is applied to the next segment.
		if (bitmapFlag || drawableFlag) {
			if (bitmapFlag) {
				builder.setSpan(new ResourceDrawableSpan(android.support.constraint.a.a.h.f(), imageBitmap),
						start,
						end,
						flags);
				imageBitmap = null;
				bitmapFlag = false;
			} else if (drawableFlag) {
				builder.setSpan(new ResourceDrawableSpan(imageDrawable),
						start,
						end,
						flags);
				imageDrawable = null;
				drawableFlag = false;
			} else {
				builder.setSpan(new ResourceDrawableSpan(android.support.constraint.a.a.h.f(), 0),
						start,
						end,
						flags);
				imageResId = 0;
				imageIconFlag = false;
			}
		}
		if (clickSpan != null) {
			// Cleared afterwards, so a click span covers one segment only.
			builder.setSpan(clickSpan, start, end, flags);
			clickSpan = null;
		}
		if (replacementSpan != null) {
			builder.setSpan(replacementSpan, start, end, flags);
			replacementSpan = null;
		}
		// Flags go back to SPAN_EXCLUSIVE_EXCLUSIVE for the next segment.
		flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
	}
	
	/**
	 * 设置加粗属性
	 */
	public SpanBuilder bold() {
		boldFlag = true;
		return this;
	}
	
	/**
	 * 设置字体大小
	 * @param textSize 文字大小（dp），应用时经 <pre>{@link DisplayUtils#dpToPx}</pre> 转换为像素
	 */
	public SpanBuilder textSize(float textSize) {
		this.textSize = textSize;
		return this;
	}
	
	/**
	 * 设置文字颜色
	 * @param textColor 文字颜色int值
	 */
	public SpanBuilder textColor(int textColor) {
		this.textColor = textColor;
		return this;
	}
	
	/**
	 * 设置图片位图
	 * @param bitmap 图片bitmap
	 */
	public SpanBuilder bitmap(Bitmap bitmap) {
		this.imageBitmap = bitmap;
		this.bitmapFlag = true;
		return this;
	}
	
	/**
	 * 设置图片 drawable
	 * @param drawable 图片 drawable
	 */
	public SpanBuilder drawable(Drawable drawable) {
		this.imageDrawable = drawable;
		this.drawableFlag = true;
		return this;
	}
	
	/**
	 * 设置点击span
	 */
	public SpanBuilder clickSpan(ClickableSpan clickableSpan) {
		this.clickSpan = clickableSpan;
		return this;
	}
	
	/**
	 * 设置替换span
	 */
	public SpanBuilder replacementSpan(ReplacementSpan replacementSpan) {
		this.replacementSpan = replacementSpan;
		return this;
	}
	
	
	/**
	 * 把已设置的属性应用到当前文字，再开始新的一段文字
	 * @param text 新的一段文字
	 * @return 返回自身
	 */
	public SpanBuilder append(CharSequence text) {
		// Must run before text is replaced, because it appends the old segment with the styles set
		// so far.
		applySpans();
		// Null or empty text becomes an empty segment.
		this.text = TextUtils.isEmpty(text) ? "" : text;
		return this;
	}
	
	/**
	 * 直接应用属性，返回 SpannableStringBuilder 用来构建复合文字
	 */
	public SpannableStringBuilder build() {
		// applySpans leaves text set, so a second build appends the last segment again.
		applySpans();
		return builder;
	}

	/**
	 * Same as {@link KeyboardResizer#from}.
	 */
	public static SpanBuilder from(CharSequence text) {
		// from, of and with all return KeyboardResizer.from(text).
		return KeyboardResizer.from(text);
	}

	public static SpanBuilder of(CharSequence text) {
		return KeyboardResizer.from(text);
	}

	public static SpanBuilder with(CharSequence text) {
		return KeyboardResizer.from(text);
	}

	// 以下为其他调用处使用的同义方法

	public SpanBuilder size(float textSize) {
		return textSize(textSize);
	}

	public SpanBuilder setTextSize(float textSize) {
		return textSize(textSize);
	}

	public SpanBuilder setFontSize(float textSize) {
		return textSize(textSize);
	}

	public SpanBuilder setSize(float textSize) {
		return textSize(textSize);
	}

	public SpanBuilder color(int textColor) {
		return textColor(textColor);
	}

	public SpanBuilder setForegroundColor(int textColor) {
		return textColor(textColor);
	}

	public SpanBuilder setColor(int textColor) {
		return textColor(textColor);
	}

	public SpanBuilder foregroundColor(int textColor) {
		return textColor(textColor);
	}

	public SpanBuilder setTextColor(int textColor) {
		return textColor(textColor);
	}

	public SpanBuilder setBold() {
		return bold();
	}

	public SpanBuilder image(Drawable drawable) {
		return drawable(drawable);
	}

	public SpanBuilder image(Bitmap bitmap) {
		return bitmap(bitmap);
	}

	public SpanBuilder appendImage(Drawable drawable) {
		return drawable(drawable);
	}

	public SpanBuilder setImage(Drawable drawable) {
		return drawable(drawable);
	}

	public SpanBuilder setRedBadge(Drawable drawable) {
		return drawable(drawable);
	}

	/**
	 * Starts a new one-space segment drawn as the picture.
	 */
	public SpanBuilder append(Drawable drawable) {
		// append with a single space first closes the current segment with its pending styles; the
		// drawable is then recorded for the new space segment and is applied at the next append or
		// build.
		return append(" ").drawable(drawable);
	}

	public SpanBuilder clickable(ClickableSpan clickableSpan) {
		return clickSpan(clickableSpan);
	}

	public SpanBuilder span(ClickableSpan clickableSpan) {
		return clickSpan(clickableSpan);
	}

	public SpanBuilder setClickSpan(ClickableSpan clickableSpan) {
		return clickSpan(clickableSpan);
	}

	public SpanBuilder setIconSpan(ReplacementSpan span) {
		return replacementSpan(span);
	}

	public SpanBuilder setSpan(ReplacementSpan span) {
		return replacementSpan(span);
	}

	public SpannableStringBuilder create() {
		return build();
	}

	public SpannableStringBuilder toSpannable() {
		return build();
	}

}
