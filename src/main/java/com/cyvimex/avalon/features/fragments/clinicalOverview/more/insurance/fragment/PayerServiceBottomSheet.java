/*
 * Shows a list of payer addresses in a bottom-sheet-styled dialog and hands the one the user
 * picked back to a listener. The list comes in through the constructor, is saved into the instance
 * state bundle, and is read back in onCreate after recreation. The adapter reports each row tap to
 * this sheet, which keeps the tapped address until Done passes it on. The listener is found again
 * through the target fragment when the sheet is rebuilt by the framework.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.insurance.PayerAddressService;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class PayerServiceBottomSheet extends androidx.fragment.app.DialogFragment implements OnItemClickListener {

    private addressAdapter mPracticesAdapter;
    private PayerAddressService mPayerAddressService;
    private OnClickListener onClickListener;
    private ArrayList<PayerAddressService> mPracticeDetailsResult;

    /**
     * Bundle key for the address list, written in onSaveInstanceState and read in onCreate.
     */
    private static final String KEY_ADDRESSES = "addresses";

    /**
     * Used by the framework when it recreates the sheet; both fields stay null until onCreate
     * restores them.
     */
    public PayerServiceBottomSheet() {
    }

    /**
     * The adapter keeps this same list, so row count and row text come from it on every bind.
     * The list is carried across recreation in the saved state; a tapped row is not.
     */
    public PayerServiceBottomSheet(OnClickListener onClickListener,
                                          ArrayList<PayerAddressService> mPracticeDetailsResult) {
        this.onClickListener = onClickListener;
        this.mPracticeDetailsResult = mPracticeDetailsResult;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onClickListener instanceof Fragment) {
            setTargetFragment((Fragment) onClickListener, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so the list from the constructor is kept.
        if (savedInstanceState != null) {
            mPracticeDetailsResult = savedInstanceState.getParcelableArrayList(KEY_ADDRESSES);
        }
        // After recreation the listener field is null, so it is taken from the target fragment,
        // but only if that fragment implements OnClickListener.
        if (onClickListener == null && getTargetFragment() instanceof OnClickListener) {
            onClickListener = (OnClickListener) getTargetFragment();
        }
        // The style is set here because a DialogFragment reads it when it builds its dialog, which
        // happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(KEY_ADDRESSES, mPracticeDetailsResult);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.layout_practices_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView rvPractices = view.findViewById(R.id.rvPractices);
        TextView tvDone = view.findViewById(R.id.tvDone);
        TextView tvCancel = view.findViewById(R.id.tvCancel);

        rvPractices.setLayoutManager(new LinearLayoutManager(rvPractices.getContext(), LinearLayoutManager.VERTICAL, false));
        // Highlight changes only rebind rows and never change the list's own size.
        rvPractices.setHasFixedSize(true);

        // The adapter is given this sheet as its item listener, so every row tap ends up in
        // onItemClick below.
        addressAdapter adapter = new addressAdapter(mPracticeDetailsResult, requireContext(),this);
        mPracticesAdapter = adapter;
        rvPractices.setAdapter(adapter);

        // Done passes an address on only if a row was tapped; with no tap it just closes, and the
        // listener is never called.
        tvDone.setOnClickListener(v -> {
            if(mPayerAddressService!=null) {
                onClickListener.onItemClick(mPayerAddressService);
                dismiss();
            }else{
                dismiss();
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());

    }


    @Override
    public void onItemClick(int position, @NonNull View view, @NonNull Object any) {
        // Each tap overwrites the previous choice, so only the last tapped address is sent on
        // Done. The cast relies on the adapter passing a PayerAddressService.
        mPayerAddressService = (PayerAddressService) (any);
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The default view model factory gets no arguments or saved state from this sheet.
        return CreationExtras.Empty.INSTANCE;
    }

    public static final class PracticesAdapterViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvPracticeName;

        public PracticesAdapterViewHolder(View view) {
            super(view);
            tvPracticeName = view.findViewById(R.id.tvPracticeName);
        }

        public final TextView getTvPracticeName() {
            return tvPracticeName;
        }
    }

    public static final class addressAdapter extends RecyclerView.Adapter<PracticesAdapterViewHolder> {

        private final List<PayerAddressService> mPracticeDetailsResult;
        private final Context context;
        private OnItemClickListener onItemClickListener;
        /**
         * NO_POSITION, which is -1, means no row is highlighted yet.
         */
        private int selectedPosition = RecyclerView.NO_POSITION;

        public addressAdapter(List<PayerAddressService> mPracticeDetailsResult,
                              Context context,
                              OnItemClickListener onItemClickListener) {
            this.mPracticeDetailsResult = mPracticeDetailsResult;
            this.context = context;
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public PracticesAdapterViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_practice_adapter_item, parent, false);
            return new PracticesAdapterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PracticesAdapterViewHolder holder, int position) {
            holder.getTvPracticeName().setText(mPracticeDetailsResult.get(position).getAddress());
            // Only the row at selectedPosition gets the darker background; rebinding any other row
            // resets it to white.
            holder.getTvPracticeName().setBackgroundResource(position == selectedPosition
                    ? R.color.colorBlack12 : R.color.colorWhite);
            holder.itemView.setOnClickListener(v -> {
                // The sheet hears about the tap before the highlight moves. For example, with row
                // 1 highlighted, tapping row 3 gives oldPosition 1 and selectedPosition 3; both
                // rows are rebound, so row 1 turns white and row 3 turns dark.
                onItemClickListener.onItemClick(position, v, mPracticeDetailsResult.get(position));
                int oldPosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();
                // On the first tap there is no earlier row to clear.
                if (oldPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(oldPosition);
                }
                notifyItemChanged(selectedPosition);
            });
        }

        @Override
        public int getItemCount() {
            return mPracticeDetailsResult.size();
        }
    }

}
