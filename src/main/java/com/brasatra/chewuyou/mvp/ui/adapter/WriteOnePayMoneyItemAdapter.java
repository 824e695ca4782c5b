/*
 * Shows an editable list of pay items, each with a name, a price and an add or delete icon. Text
 * watchers write every edit back into the shared mPayList at the holder's layout position. A valid
 * price edit also asks CreateBillActivity to re-total through listSum(). Taps on the add and
 * delete icons are passed to the CallBackListener, which owns the list changes and the refresh.
 * The Context given to the constructor must be a CreateBillActivity.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.constant.Constant;
import com.brasatra.chewuyou.mvp.contract.CallBackListener;
import com.brasatra.chewuyou.mvp.model.entity.home.PayMoneyReasonItem;
import com.brasatra.chewuyou.mvp.ui.activity.home.CreateBillActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WriteOnePayMoneyItemAdapter extends RecyclerView.Adapter<WriteOnePayMoneyItemAdapter.PayMoneyHolder> {

    private final Context mContext;
    private final List<PayMoneyReasonItem> mPayList;
    /**
     * Holds the item most recently bound; each onBindViewHolder call overwrites it.
     */
    private PayMoneyReasonItem payMoneyReasonItem;

    private final CallBackListener mCallBackListener;
    /**
     * Read by onItemSelected by spinner position. The constructor creates it empty.
     */
    private final List<String> spItems;
    WeakReference<CreateBillActivity> weak;
    /**
     * Last position passed to onBindViewHolder. The watchers use getLayoutPosition() instead of
     * this field.
     */
    private int position;

    public WriteOnePayMoneyItemAdapter(Context mContext, List<PayMoneyReasonItem> mPayList, CallBackListener callBackListener) {
        this.mContext = mContext;
        this.mPayList = mPayList;
        mCallBackListener = callBackListener;
        spItems = new ArrayList<>();
        // A Context that is not a CreateBillActivity throws ClassCastException here. Because the
        // reference is weak, it does not keep the activity reachable.
        weak = new WeakReference<>((CreateBillActivity) mContext);

    }

    @Override
    public PayMoneyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.account_item, parent, false);
        return new PayMoneyHolder(view);
    }

    @Override
    public void onBindViewHolder(final PayMoneyHolder holder, int position) {
        this.position = position;
        payMoneyReasonItem = mPayList.get(position);
        // Rows marked as added show only the delete icon; the others show only the add icon. Both
        // visibilities are set on every bind because holders are reused.
        if (payMoneyReasonItem.getIsAdded()) {
            holder.addImageView.setVisibility(View.GONE);
            holder.deleteImageView.setVisibility(View.VISIBLE);

        } else {
            holder.addImageView.setVisibility(View.VISIBLE);
            holder.deleteImageView.setVisibility(View.GONE);


        }
        // Setting the name fires the name watcher, which stores the same string back on the item.
        holder.tvPayReason.setText(payMoneyReasonItem.getName());
        // A zero price empties the amount field. Setting the text fires the price watcher, which
        // stores the same value and re-totals.
        if (payMoneyReasonItem.getPrice() != 0) {
            // The stored double is shown as Java prints it, so 12.5 shows as "12.5" and 12.0 shows
            // as "12.0".
            holder.etPayMoney.setText(payMoneyReasonItem.getPrice() + "");

        } else {
            holder.etPayMoney.setText("");
        }
        holder.tvPayReason.setText(payMoneyReasonItem.getName());

    }

    @Override
    public int getItemCount() {
        return mPayList.size();
    }

    public class PayMoneyHolder extends RecyclerView.ViewHolder implements View.OnClickListener, AdapterView.OnItemSelectedListener {

        TextView tvPayReason;
        EditText etPayMoney;
        private final ImageView addImageView;
        private final ImageView deleteImageView;




        public PayMoneyHolder(View itemView) {
            super(itemView);

            // The whole row is a click target, but onClick acts only on the two icon ids, so a tap
            // elsewhere on the row does nothing.
            itemView.setOnClickListener(this);
            // The reason field is cast to EditText, so the layout must hold an EditText under this
            // id. That is what lets the user edit the name.
            tvPayReason = (EditText) itemView.findViewById(R.id.tv_discount_price);
            etPayMoney = (EditText) itemView.findViewById(R.id.tv_money);
            addImageView = (ImageView) itemView.findViewById(R.id.iv_add_pay);
            deleteImageView = (ImageView) itemView.findViewById(R.id.iv_delete_pay);
            addImageView.setOnClickListener(this);
            deleteImageView.setOnClickListener(this);



            tvPayReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    // getLayoutPosition() returns -1 when the holder has no layout position, and
                    // get(-1) throws. The catch then drops the edit, along with any other failure.
                    try {
                        mPayList.get(getLayoutPosition()).setName(str);

                    } catch (Exception e) {

                    }

                }
            });

            etPayMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    try {
                        // The amount must parse as a double, for example "12.5" gives 12.5; an empty
                        // field is 0. Text such as "abc" fails and leaves the stored price unchanged.
                        double payPrice = str.equals("") ? 0 : Double.parseDouble(str);
                        mPayList.get(getLayoutPosition()).setPrice(payPrice);
                    } catch (Exception e) {
                        // An empty field never reaches this block because it parses as 0. Text
                        // equal to "输入金额" fails without a toast. Returning here skips the
                        // re-total, so the sum keeps the last valid price.
                        if (!s.toString().equals("输入金额") && !s.toString().equals("")) {
                            Toast.makeText(mContext, "请不要输入文字", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // Runs only after a price was stored. The activity recomputes its total from
                    // the updated list.
                    weak.get().listSum();

                }
            });




        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_add_pay:
                    // Code 1 asks the listener to add a row and code 2 asks it to delete one.
                    // Both pass positions from this row's layout position.
                    mCallBackListener.CallBack(Constant.PAY_ADD_ITEM, getLayoutPosition() + 1);
                    break;
                case R.id.iv_delete_pay:
                    mCallBackListener.CallBack(Constant.PAY_DETELE_ITEM, getLayoutPosition());
                    break;
            }
        }


        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Copies the spinner choice at the selected index into this row's item name.
            String item = spItems.get(position);
            mPayList.get(getLayoutPosition()).setName(item);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
