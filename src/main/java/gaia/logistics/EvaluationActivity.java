/*
 * Shows a screen for rating delivered goods, with one list row for each item to evaluate and a
 * final row that acts as the submit button. Each item row has a star rating, selectable tags and a
 * free-text detail. onCreate binds the views, wires the title-bar buttons and installs
 * CommentAdapter, then gives the pull-to-refresh layout a reload listener. CommentAdapter fills
 * ContentHolder rows from its items list, and each ContentHolder owns a TagAdapter for its tags.
 * The row listeners receive the holder, so they can reach the row's current evaluation.
 */
package gaia.logistics;

import gaia.store.R;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;

import gaia.home.activity.home.HomeActivity;
import gaia.logistics.res.PreEvaluationRes;
import gaia.store.ImageLoader;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.Callback;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluationActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mCashierBack;
    @BindView(R.id.cancelBack)
    ImageView cancelBack;
    @BindView(R.id.title)
    TextView mCashierTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptrLayout)
    PtrLayout mPtrLayout;

    CommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        h.b(this);
        // Binding has to come after setContentView and before the listener setup below, or the
        // annotated fields would still be null.
        ButterKnife.bind(this);
        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new EvaluationBackListener(this)));
        mCashierTitle.setText("评价");
        cancelBack.setVisibility(View.VISIBLE);
        cancelBack.setOnClickListener(new ThrottledClickListener().setCallback(BackToHomeListener.INSTANCE));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new EvaluationItemDecoration(this));
        // The adapter starts with items null, so getItemCount is 0 and nothing appears, not even
        // the submit row, until items are set.
        mRecyclerView.setAdapter(adapter = new CommentAdapter());

        final EvaluationReloadListener refreshListener = new EvaluationReloadListener(this);
        DisplayHelper.attachWithListener(mPtrLayout, refreshListener);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so pressing back only opens this confirmation;
        // leaving is left to BackToGoodsHomeListener on confirm.
        new ConfirmDialog(this)
                .setTitle("").setCancelText("取消").setConfirmText("确认")
                .setContent("您确定要取消对商品的评价")
                .setConfirmListener(BackToGoodsHomeListener.INSTANCE)
                .show();
    }

    /**
     * One evaluation row. Its views come from the inflated row layout. The listeners set up in its
     * constructor all receive the holder itself, so they can reach the holder's views and its
     * current evaluation.
     */
    class ContentHolder extends RecyclerView.ViewHolder {
        final EvaluationActivity activity = EvaluationActivity.this;

        @BindView(R.id.invoice_num)
        TextView mInvoiceNumber;
        @BindView(R.id.image)
        ImageView mImg;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.rating_bar)
        RatingBar mRatingBar;
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.detail)
        EditText mDescription;

        TagAdapter tagAdapter;

        /**
         * Reassigned on every bind before any view is updated, so it names the item this recycled
         * row currently shows.
         */
        PreEvaluationRes.commodityEvaluation evaluation;

        /**
         * Adapter for the tag chips inside one row. Selection is tracked by tag text in selected,
         * so two equal tags share one selected state.
         */
        final class TagAdapter extends RecyclerView.Adapter {
            final ContentHolder holder = ContentHolder.this;

            Callback<String> changeListener;
            private List<String> tags;

            List<String> selected = new ArrayList<>();

            final String joinWithComma(String s1, String s2) {
                return s1 + "," + s2;
            }

            /**
             * Clearing selected here stops chips chosen for one item from showing as chosen when
             * the recycled row is bound to another item.
             */
            public final void setTags(List<String> tags) {
                this.tags = tags;
                this.selected.clear();
                notifyDataSetChanged();
            }

            @Override
            public final int getItemCount() {
                // A null tag list gives an empty chip list rather than an exception.
                return tags == null ? 0 : tags.size();
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(tags.get(position));
                // The view's selected flag mirrors membership in selected, so a change to selected
                // shows only after the adapter is notified and rebinds.
                holder.itemView.setSelected(selected.contains(tags.get(position)));
            }

            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Chips are built in code. FlexboxLayoutManager.LayoutParams are used because the
                // row's tag list has a FlexboxLayoutManager, and the 4 dp margin on each side
                // leaves 8 dp between neighbouring chips.
                TextView textView = new TextView(current);
                textView.setBackgroundResource(2131165466);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                int hrPadding = DisplayUtils.getDimenPixelSize(2131099792);
                int vrPadding = DisplayUtils.getDimenPixelSize(2131099803);
                textView.setPadding(hrPadding, vrPadding, hrPadding, vrPadding);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ContextCompat.getColorStateList(current, 2131034203));
                FlexboxLayoutManager.LayoutParams params = new FlexboxLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(DisplayUtils.dpToPx(4.0F),
                        DisplayUtils.dpToPx(4.0F),
                        DisplayUtils.dpToPx(4.0F),
                        DisplayUtils.dpToPx(4.0F));
                textView.setLayoutParams(params);
                textView.setOnClickListener(new ThrottledClickListener().setCallback(new TagToggleListener(this, textView)));
                return new EvaluationItemHolder(this, textView);
            }

        }

        /**
         * Inflates the row layout from the parent without attaching it, then binds the fields. The
         * tag list, text watcher and rating listener are attached only after binding, since they
         * use the bound views.
         */
        public ContentHolder(ViewGroup parent) {
            super(LayoutInflater.from(current).inflate(2131361940, parent, false));
            ButterKnife.bind(this, itemView);

            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(current);
            layoutManager.b(2);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(tagAdapter = new TagAdapter());
            tagAdapter.changeListener = new ReasonTextListener(this);

            mDescription.addTextChangedListener(new TextChangeListener().setCallback(new DetailTextListener(this)));

            mRatingBar.setOnRatingBarChangeListener(new EvaluationRatingListener(this));
        }
    }

    /**
     * Adapter for the page's list. Positions 0 to items.size() - 1 are ContentHolder rows for the
     * matching items, and the extra last position is the submit button.
     */
    final class CommentAdapter extends RecyclerView.Adapter {
        final EvaluationActivity activity = EvaluationActivity.this;

        List<PreEvaluationRes.commodityEvaluation> items;

        @Override
        public final int getItemCount() {
            // For 3 items this returns 4: positions 0 to 2 are items and position 3 is the submit
            // row. An empty list still returns 1, the submit row alone.
            return items == null ? 0 : items.size() + 1;
        }

        @Override
        public final int getItemViewType(int position) {
            // the last row is the submit button
            if(position == getItemCount() - 1) {
                // Type 0 is the submit button and type 1 is an item row; onCreateViewHolder
                // branches on these two values.
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The submit row has nothing to bind, so only ContentHolder rows are filled.
            if(holder instanceof ContentHolder) {
                ContentHolder contentHolder = (ContentHolder) holder;
                PreEvaluationRes.commodityEvaluation evaluation = items.get(position);
                // Setting evaluation first matters. setText on the EditText fires its TextWatcher
                // and setRating fires the rating listener, both during this bind, and they must
                // see the new item rather than the one the row showed before.
                contentHolder.evaluation = evaluation;
                contentHolder.mInvoiceNumber.setText("发货单：" + evaluation.deliveryNo);
                ImageLoader.load(CommonUtils.insertIndexBeforeExtension(evaluation.logo, 400), contentHolder.mImg, 1);
                contentHolder.mName.setText(evaluation.commodityName);
                contentHolder.mRatingBar.setRating(evaluation.score.intValue());
                contentHolder.mDescription.setText(evaluation.detail);
                contentHolder.tagAdapter.setTags(evaluation.evaluationGood);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder holder;
            if(viewType == 0) {
                TextView textView = new TextView(current);
                textView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                DisplayUtils.getDimenPixelSize(2131099825)));
                textView.setBackgroundResource(2131165281);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getInteger(2131296266));
                textView.setGravity(Gravity.CENTER);
                textView.setText("提交评论");
                textView.setTextColor(0xFFFFFFFF);
                // These RecyclerView.LayoutParams replace the ones set above, so only the 48 dp
                // height and the equal margins on all four sides take effect.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(48.0F));
                params.setMargins(
                        DisplayUtils.getDimenPixelSize(2131099792),
                        DisplayUtils.getDimenPixelSize(2131099792),
                        DisplayUtils.getDimenPixelSize(2131099792),
                        DisplayUtils.getDimenPixelSize(2131099792)
                );
                textView.setLayoutParams(params);
                textView.setOnClickListener(new ThrottledClickListener().setCallback(new EvaluationSubmitClickListener(this)));
                holder = new EvaluationItemViewHolder(this, textView);
            } else {
                holder = new ContentHolder(parent);
            }
            return holder;
        }
    }

    final void loadEvaluations() {
        ApiClient.sendRequest(new PreEvaluationRequest(this));
    }

    final void submitEvaluation() {
        ApiClient.sendRequest(new EvaluationSubmitRequest(this));
    }

    static final void backToGoodsHome() {
        // Static and needs no activity. It names, by class name, the activities that
        // finishAllExcept should keep: here the home and goods-home pages.
        finishAllExcept(HomeActivity.class.getName(), GoodsHomeActivity.class.getName());
    }

    static final void backToHome() {
        finishAllExcept(HomeActivity.class.getName());
    }

    @Override
    public final String getPageName() {
        return "评价";
    }

}
