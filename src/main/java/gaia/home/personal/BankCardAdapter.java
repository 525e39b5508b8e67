/*
 * Feeds one section of a vlayout DelegateAdapter with a row per BankCard in the cards list,
 * showing bank name, card number and holder. Each row's delete button gets a debounced
 * DeleteBankCardAction, which reads owner and cards back from this adapter to have the activity
 * confirm the deletion.
 */
package gaia.home.personal;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.a.j;

import kotlin.jvm.functions.Function0;
import gaia.home.bean.BankCard;
import gaia.store.R;
import gaia.util.UiUtils;

import java.util.List;

public final class BankCardAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Read by DeleteBankCardAction to reach the activity that confirms deletion.
	 */
	final BankCardListRequest owner;
	final List cards;

	BankCardAdapter(BankCardListRequest owner, List cards) {
		super();
		this.owner = owner;
		this.cards = cards;
	}

	@Override
	public final LayoutHelper onCreateLayoutHelper() {
		// The margin24 dimension sets all four paddings and the divider height, so the gap between
		// cards matches the outer padding.
		j layoutHelper = new j();
		layoutHelper.setPaddingLeft(UiUtils.getDimenPixelSize(R.dimen.margin24));
		layoutHelper.setPaddingTop(UiUtils.getDimenPixelSize(R.dimen.margin24));
		layoutHelper.setPaddingRight(UiUtils.getDimenPixelSize(R.dimen.margin24));
		layoutHelper.setPaddingBottom(UiUtils.getDimenPixelSize(R.dimen.margin24));
		layoutHelper.setDividerHeight(UiUtils.getDimenPixelSize(R.dimen.margin24));
		return layoutHelper;
	}

	@Override
	public final int getItemCount() {
		return cards.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder != null) {
			View itemView = holder.itemView;
			if (itemView != null) {
				((TextView) itemView.findViewById(R.id.type)).setText((CharSequence)((BankCard) cards.get(position)).getBankName());
				((TextView) itemView.findViewById(R.id.name)).setText((CharSequence)(((BankCard) cards.get(position)).getBankCardno() + "\n" + ((BankCard) cards.get(position)).getBankCardholder()));

				// The action keeps this bind's position, so a click acts on whichever card sits at
				// that index in cards when it fires.
				UiUtils.setDebouncedClickListener((TextView) itemView.findViewById(R.id.bt_delete), 0L, (Function0) new DeleteBankCardAction(this, position), 1);
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
		return (RecyclerView.ViewHolder) new BankCardViewHolder(group, LayoutInflater.from(group != null ? group.getContext() : null)
			.inflate(R.layout.item_bankcard_list, group, false));
	}
}
