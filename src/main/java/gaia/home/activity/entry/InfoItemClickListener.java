/*
 * Click callback for a step-one info row that picks a single-select dialog by the row's label.
 * Each case opens a SingleSelectDialog titled with that label, lists that row's options, and sets
 * a callback that writes the choice back into the same holder. Store age and VIP count take their
 * options from the adapter. The other five rows use arrays built inline here.
 */
package gaia.home.activity.entry;

import gaia.store.dialog.SingleSelectDialog;
import gaia.util.Callback;

final class InfoItemClickListener implements Callback {
	private final StepOneActivity.InfoAdapter.Holder holder;

	InfoItemClickListener(StepOneActivity.InfoAdapter.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void accept(Object[] arguments) {
		StepOneActivity.InfoAdapter.Holder holder = this.holder;
		// The switch compares string contents. A label matching none of the cases falls through
		// with no dialog.
		switch (holder.label) {
			case "开店年限":
				new SingleSelectDialog<String>(holder.infoAdapter.activity.current)
					.setTitle(holder.label)
					.setItemsArray(holder.infoAdapter.ageLimitOptions)
					.setCallback(new AgeLimitListener(holder)).show();
				break;
			case "VIP数量":
				new SingleSelectDialog<String>(holder.infoAdapter.activity.current)
					.setTitle(holder.label)
					.setItemsArray(holder.infoAdapter.vipCountOptions)
					.setCallback(new VipCountListener(holder)).show();
				break;
			case "年成交量":
				new SingleSelectDialog<String>(holder.infoAdapter.activity.current)
					.setTitle(holder.label)
					.setItemsArray(new String[]{"50万以下", "50-80万", "80-120万", "120-200万", "200-300万", "300-500万", "500-1000万", "1000万以上"})
					.setCallback(new VolumeListener(holder)).show();
				break;
			case "日均进店人数":
				new SingleSelectDialog<String>(holder.infoAdapter.activity.current)
					.setTitle(holder.label)
					.setItemsArray(new String[]{"50人以下", "50-80人", "80-120人", "120-200人", "200-300人", "300-500人", "500-1000人", "1000人以上"})
					.setCallback(new TrafficListener(holder)).show();
				break;
			case "货架最大承载量(件)":
				new SingleSelectDialog<String>(holder.infoAdapter.activity.current)
					.setTitle(holder.label)
					.setItemsArray(new String[]{"100件以下", "100-150件", "150-200件", "200-300件", "300-500件", "500-800件", "800-1200件", "1200件以上"})
					.setCallback(new CapacityListener(holder)).show();
				break;
			case "实用面积(m²)":
				new SingleSelectDialog<String>(holder.infoAdapter.activity.current)
					.setTitle(holder.label)
					.setItemsArray(new String[]{"20-40m²", "40-60m²", "60-80m²", "80-100m²", "100-150m²", "150-200m²", "200-500m²", "500-1000m²", "1000m²以上"})
					.setCallback(new UsableAreaListener(holder)).show();
				break;
			case "所在商圈":
				new SingleSelectDialog<String>(holder.infoAdapter.activity.current)
					.setTitle(holder.label)
					.setItemsArray(new String[]{"主商圈", "次商圈"})
					.setCallback(new BusinessCircleListener(holder)).show();
				break;
		}
	}
}
