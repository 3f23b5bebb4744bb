/*
 * Lets the user pick one practice from a list in a bottom sheet and hands the choice back through
 * an OnClickListener. onViewCreated builds a PracticesAdapter over the given practices with the
 * sheet itself as item listener. Every selection, including the adapter's automatic pick of the
 * first row, is therefore stored in mGetPracticeDetailsResult. Done passes that stored practice to
 * the listener and dismisses, while Cancel only dismisses and reports nothing.
 */
package com.cyvimex.avalon.features.activities.login.bottomsheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;
import com.cyvimex.avalon.features.activities.login.adapters.PracticesAdapter;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class UserPracticesBottomSheet extends BottomSheetDialogFragment  implements OnItemClickListener {


    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_practices_bottom_sheet, container, false);
        return rootView;
    }

    private static final void handleDone(UserPracticesBottomSheet sheet, View view) {

        // Done does nothing until a practice has been selected; with an empty list the adapter
        // never selects one, so the sheet stays open.
        if (sheet.mGetPracticeDetailsResult != null) {
            sheet.onClickListener.onItemClick(sheet.mGetPracticeDetailsResult);
            sheet.dismiss();
        }

    }

    private static final void handleCancel(UserPracticesBottomSheet sheet, View view) {

        sheet.dismiss();

    }

    @Override
    public void onViewCreated(@NonNull View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View findViewById =  view.findViewById(R.id.rvPractices);
        RecyclerView rvPractices = (RecyclerView) findViewById;
        findViewById = view.findViewById(R.id.tvDone);
        TextView tvDone = (TextView) findViewById;
        findViewById = view.findViewById(R.id.tvCancel);
        TextView tvCancel = (TextView) findViewById;
        rvPractices.getContext();
        // 1 is the vertical orientation.
        rvPractices.setLayoutManager(new LinearLayoutManager(rvPractices.getContext(), 1, false));
        // Tells the RecyclerView that its own size does not depend on adapter contents, so it can
        // skip measuring itself again when they change.
        rvPractices.setHasFixedSize(true);
        ArrayList<GetPracticeDetailsResult> mPractice = this.mPracticeDetailsResult;
        Context context = this.requireContext();
        // The adapter shares this same list object, so it shows exactly the practices passed to
        // the constructor.
        this.mPracticesAdapter = new PracticesAdapter(mPractice,context, this);
        rvPractices.setAdapter(mPracticesAdapter);
        tvDone.setOnClickListener(clicked -> handleDone(this, clicked));
        tvCancel.setOnClickListener(clicked -> handleCancel(this, clicked));
    }

    @Override
    public void onItemClick(int position, @NonNull View view,  Object any) {
        // The cast relies on PracticesAdapter passing GetPracticeDetailsResult items; position and
        // view are not used.
        this.mGetPracticeDetailsResult = (GetPracticeDetailsResult)any;
    }

    /**
     * Used when the framework recreates the fragment: the list is empty and no OnClickListener is
     * set, so the sheet shows no practices.
     */
    public UserPracticesBottomSheet() {
        this.mPracticeDetailsResult = new ArrayList<>();
    }

    public UserPracticesBottomSheet(@NonNull OnClickListener onClickListener, @NonNull ArrayList<GetPracticeDetailsResult> mPracticeDetailsResult) {
        this.onClickListener = onClickListener;
        this.mPracticeDetailsResult = mPracticeDetailsResult;
    }

    private PracticesAdapter mPracticesAdapter;
    @NonNull
    private OnClickListener onClickListener;
    @NonNull
    private ArrayList<GetPracticeDetailsResult> mPracticeDetailsResult;
    /**
     * Null until the adapter reports its first selection; after that it holds the practice most
     * recently chosen.
     */
    private GetPracticeDetailsResult mGetPracticeDetailsResult;


}
