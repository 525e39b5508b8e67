/*
 * Chooses spacing by position alone: position 0 or below gets {1,0,0,0}, and every later position
 * gets {1,1,0,0}.
 */
package gaia.logistics;

import gaia.util.SpacingItemDecoration;

final class QuantityColorFormatter extends SpacingItemDecoration {
	QuantityColorFormatter(ModifyOrderNumActivity.ColorHolder holder, int[] spacings, ModifyOrderNumActivity modifyOrderNumActivity) {
		super(spacings);
	}

	@Override
	public float[] getSpacing(int position) {
		return position <= 0 ? new float[]{1,0,0,0} : new float[]{1,1,0,0};
	}
}
