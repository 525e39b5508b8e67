/*
 * Adapter from c_2 to a TextView, created through bind, that shows each received value.
 */
package gaia.home.activity.entry;

import android.widget.TextView;

import b.a.d.c_2;

final class TextViewBinder implements c_2 {
	private final TextView view;

	private TextViewBinder(TextView view) {
		this.view = view;
	}

	static c_2 bind(TextView view) {
		return new TextViewBinder(view);
	}

	@Override
	public void a(Object o) {
		TextView view = this.view;
		// The value must be a String or null, since any other type throws ClassCastException.
		view.setText((CharSequence) ((String) o));
	}
}
