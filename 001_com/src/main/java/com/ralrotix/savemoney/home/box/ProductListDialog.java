/*
 * Shows a box's products in a two-column grid, with four label/rate rows above it, in a dialog
 * pinned to the bottom of the screen at full width. The caller sets the box id, and optionally an
 * already loaded detail, before the dialog is created. onCreate then builds the view, window and
 * list. It binds the preloaded detail directly, or fetches it from MainRemoteDataSource and binds
 * the result on the UI thread. A view event is reported on creation and a click event on each item
 * click.
 */
package com.ralrotix.savemoney.home.box;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.databinding.DialogProductlistBinding;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;
import com.ralrotix.savemoney.home.bean.ProductViewListItem;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProductListDialog extends BaseDialog implements OnItemClickListener {

  /**
   * Null until onCreate inflates it, so every method that touches views must run after onCreate.
   */
  private DialogProductlistBinding binding;

  private MultiTypeAsyncAdapter adapter;
  /**
   * The one backing list for the grid; addProducts appends to it and hands the whole list to the
   * adapter again.
   */
  private List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
  /**
   * When left null, onCreate fetches the detail remotely using boxId instead.
   */
  private BoxDetailBean boxDetail = null;
  private MainRemoteDataSource dataSource;
  private String boxId;

  public ProductListDialog(Context context) {
    super(context);
  }

  /**
   * Chooses between the preloaded detail and a remote fetch; both paths end in the same bindLabels
   * and addProducts calls.
   */
  private void bindBoxDetail() {
    if (boxDetail != null) {
      bindLabels(boxDetail.getProductLabelList());
      addProducts(boxDetail.getProductList());
    } else {
      loadBoxDetail();
    }
  }

  private void setupRecyclerView() {
    binding.recyclerView
        .setLayoutManager(new GridLayoutManager(getContext(), 2));
    // two columns: outer edges get the wider margin, the gap between columns is split in half
    binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        if (pos < parent.getAdapter().getItemCount()) {
          int leftSpace = parent.getContext().getResources()
              .getDimensionPixelSize(R.dimen.dimen_8dp);
          int itemSpace = parent.getContext()
              .getResources().getDimensionPixelSize(R.dimen.cpt_6dp);
          int bottomSpace = parent.getContext().getResources()
              .getDimensionPixelSize(R.dimen.cpt_9dp);
          // Even positions are the left column and odd positions the right column. If itemSpace
          // were 7 px, each inner side would get 3 px by integer division, giving a 6 px gap
          // between columns.
          if (pos % 2 == 0) {
            outRect.left = leftSpace;
            outRect.right = itemSpace / 2;
          } else {
            outRect.left = itemSpace / 2;
            outRect.right = leftSpace;
          }
          outRect.bottom = bottomSpace;
        }
      }
    });
    // Items match only by equals. Because contents never compare equal, every matched item is
    // rebound on each setItems.
    adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
      @Override
      public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem,
          @NonNull MultiTypeAsyncAdapter.IItem newItem) {
        return oldItem.equals(newItem);
      }

      @Override
      public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem,
          @NonNull MultiTypeAsyncAdapter.IItem newItem) {
        return false;
      }
    });
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setNestedScrollingEnabled(false);
    binding.recyclerView.setAdapter(adapter);
  }

  private void setupWindow() {
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);
    // A transparent window background lets the layout's own background show in place of the
    // default dialog frame.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setWindowAnimations(R.style.dialogCalcuAnim);
  }

  /**
   * Sends boxId in a Bundle under the "boxId" key, with a fixed loading type that selects the
   * box-detail request.
   */
  private void loadBoxDetail() {
    Task task = new Task();
    Bundle bundle = new Bundle();
    bundle.putString("boxId", boxId);
    task.setObject(bundle);
    task.setLoadingType("mainhome_fragment_box_detail_data");
    dataSource.beginTask(task, new LoadDataCallback() {
      @Override
      public void onLoadingFailed(final String error) {
        // The error text is shown as a system toast, posted to the UI thread.
        ThreadUtils.runInUIThread(
            () -> ToastUtils.showSysToast(error));
      }

      @Override
      public void onLoadingSuccess(final Object response) {
        // A null response binds nothing and shows no message. Otherwise the response is cast to
        // BoxDetailBean and bound on the UI thread, because the callbacks update views.
        if (response != null) {
          ThreadUtils.runInUIThread(() -> {
            BoxDetailBean detailBean = (BoxDetailBean) response;
            bindLabels(detailBean.getProductLabelList());
            addProducts(detailBean.getProductList());
          });
        }
      }
    });
  }

  /**
   * Value 1 to 4 picks one of four fixed name/rate view pairs. Other values are ignored, and a
   * repeated value overwrites the earlier one.
   */
  private void bindLabels(List<BoxDetailBean.ProductLabelListBean> labels) {
    for (BoxDetailBean.ProductLabelListBean label : labels) {
      switch (label.getValue()) {
        case 1: {
          bindLabel(binding.ssrName, binding.ssrRate, label.getDesc(),
              label.getPossible());
          break;
        }
        case 2: {
          bindLabel(binding.srName, binding.srRate, label.getDesc(), label.getPossible());
          break;
        }
        case 3: {
          bindLabel(binding.rName, binding.rRate, label.getDesc(), label.getPossible());
          break;
        }
        case 4: {
          bindLabel(binding.nName, binding.nRate, label.getDesc(), label.getPossible());
          break;
        }
      }
    }
  }

  private void bindLabel(TextView name, TextView rate, String nameText, String rateText) {
    name.setText(nameText);
    // Appends a percent sign, so a rate of "12.5" is shown as "12.5%".
    rate.setText(String.format("%s%%", rateText));
  }

  /**
   * Takes effect only if set before the dialog is created, since bindBoxDetail reads it only in
   * onCreate.
   */
  public void setBoxDetail(BoxDetailBean boxDetail) {
    this.boxDetail = boxDetail;
  }

  public void setBoxId(String boxId) {
    this.boxId = boxId;
  }

  /**
   * Appends the products instead of replacing them, so the earlier items stay listed. Needs the
   * adapter from onCreate, and a null list makes addAll throw.
   */
  public void addProducts(List<ProductViewListItem> products) {
    items.addAll(products);
    adapter.setItems(items);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil
        .inflate(LayoutInflater.from(getContext()), R.layout.dialog_productlist,
            null, false);
    setContentView(binding.getRoot());
    dataSource = new MainRemoteDataSource();
    setupWindow();
    setupRecyclerView();
    bindBoxDetail();
    StatisticsReporter2.getInstance().report("view", null, "mlbox_recomm_all_model",
        -1.0, boxId, null);
  }

  @Override
  public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
    StatisticsReporter2.getInstance().report("click", "to_goods", "mlbox_recomm_all_model",
        -1.0, boxId, null);
  }
}
