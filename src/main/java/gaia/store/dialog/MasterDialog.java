/*
 * A region picker with linked wheels for province, city and an optional area. onCreate reads the
 * first stored AddressJson and parses its result string into a tree of Children. With no data it
 * returns early, leaving the wheels empty and the title unset. A province change rebuilds the city
 * wheel, and through it the area wheel; a city change rebuilds the area wheel. The first province
 * named 四川省, if present, is selected. Setters must be called before the dialog is shown.
 */
package gaia.store.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lanrelor.master.OnWheelChangedListener;
import com.lanrelor.master.WheelView;
import com.lanrelor.master.adapter.WheelTextAdapter;

import gaia.home.bean.AddressJson;
import gaia.util.Callback;
import gaia.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 配置地址的对话框
 */
public class MasterDialog extends BaseDialog implements OnWheelChangedListener {

    @BindView(2131230941)
    TextView mTitle;
    @BindView(2131230784)
    TextView mBtnConfirm;
    @BindView(2131230783)
    TextView mBtnCancel;
    @BindView(2131230905)
    WheelView mIdProvince;
    @BindView(2131230904)
    WheelView mIdCity;
    @BindView(2131230903)
    WheelView mIdArea;

    /**
     * Assigned only when parsing yields a non-empty list. It is mutated in place by
     * updateCityWheel.
     */
    List<AddressJson.Children> addressList;
    Callback resultCallback;
    private String title;
    private int visibleCount;
    /**
     * When false, the area wheel is hidden and updateAreaWheel does nothing.
     */
    boolean showArea;

    /**
     * Returns early when the area is hidden, there is no data or the province has no cities.
     * Otherwise it builds the area list from the selected city and resets it to the first entry.
     */
    private void updateAreaWheel() {
        if (!showArea || addressList.isEmpty()) {
            return;
        }
        int province = mIdProvince.getCurrentItem();
        if(addressList.get(province).children.isEmpty()){
            return;
        }
        int city = mIdCity.getCurrentItem();
        // A city whose children are null gives an adapter with 0 items.
        AddressAdapter adapter = new AddressAdapter(getContext(), addressList.get(province).children.get(city).children);
        mIdArea.setViewAdapter(adapter);
        mIdArea.setCurrentItem(0);
    }

    private void updateCityWheel() {
        if (addressList.isEmpty()) {
            return;
        }
        int province = mIdProvince.getCurrentItem();
        // 没有下级城市时，以省份自身作为唯一的城市
        if (addressList.get(province).children == null || addressList.get(province).children.isEmpty()) {
            // The fix is stored in the shared tree, so the province becomes its own only city. The
            // area wheel then lists that same entry, because it reads the province's children
            // again.
            addressList.get(province).children = new ArrayList<>();
            addressList.get(province).children.add(addressList.get(province));
        }
        AddressAdapter adapter = new AddressAdapter(getContext(),addressList.get(province).children);
        mIdCity.setViewAdapter(adapter);
        mIdCity.setCurrentItem(0);
        // City selection is reset to 0 before this, so the area list comes from the first city.
        updateAreaWheel();
    }

    public MasterDialog(Context context) {
        super(context, 2131689647);
        this.visibleCount = 5;
    }

    public final MasterDialog setVisibleCount(int count) {
        this.visibleCount = count;
        return this;
    }

    public final MasterDialog setResultCallback(Callback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public final MasterDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public final MasterDialog setShowArea(boolean showArea) {
        this.showArea = showArea;
        return this;
    }

    @Override
    public final void onWheelChanged(WheelView wheelView) {
        // The checks are independent; each wheel triggers only its own downstream update.
        if (wheelView == mIdProvince) {
            updateCityWheel();
        }
        if (wheelView == mIdCity) {
            updateAreaWheel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361919);
        // Width is the screen width minus twice a dimension resource.
        getWindow().setLayout(DisplayUtils.getScreenWidth() - DisplayUtils.getDimenPixelSize(2131099798) * 2, -2);
        ButterKnife.bind(this);
        mIdProvince.addChangingListener(this);
        mIdCity.addChangingListener(this);
        mIdArea.addChangingListener(this);
        mBtnConfirm.setOnClickListener(new MasterConfirmListener(this));
        mBtnCancel.setOnClickListener(new MasterCancelListener(this));

        AddressJson addressList = AddressJson.findFirst(AddressJson.class);
        if (null == addressList) {
            addressList = new AddressJson();
        }
        List<AddressJson.Children> ResultList = JSON.parseArray(addressList.result, AddressJson.Children.class);
        if (null == ResultList || ResultList.isEmpty()) {
            return;
        }
        this.addressList = ResultList;
        AddressAdapter addressAdapter = new AddressAdapter(getContext(), ResultList);
        mIdProvince.setViewAdapter(addressAdapter);
        mIdProvince.setVisibleItems(visibleCount);
        mIdCity.setVisibleItems(visibleCount);
        mIdArea.setVisibleItems(visibleCount);
        mIdArea.setVisibility(showArea ? View.VISIBLE : View.GONE);
        updateCityWheel();
        updateAreaWheel();

        // If no name matches, the first province stays selected.
        for (int i = 0, size = ResultList.size(); i < size; i++) {
            if ("四川省".equals(ResultList.get(i).name)) {
                mIdProvince.setCurrentItem(i);
                break;
            }
        }

        mTitle.setText(title);
        // Only the province and city wheels get this color.
        mIdProvince.setTextColor(getContext().getResources().getColor(2131034176));
        mIdCity.setTextColor(getContext().getResources().getColor(2131034176));
    }

    final class AddressAdapter extends WheelTextAdapter {

        private List<AddressJson.Children> items;

        public AddressAdapter(Context context, List<AddressJson.Children> items) {
            super(context);
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            // A null list counts as 0 items.
            return items == null ? 0 : items.size();
        }

        @Override
        public final CharSequence getItemText(int index) {
            // Out-of-range indexes give null instead of throwing.
            return index < 0 || index >= items.size() ? null : items.get(index).name;
        }
    }
}
