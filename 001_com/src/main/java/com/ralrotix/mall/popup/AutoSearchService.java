/*
 * Reads the clipboard, sends the text to the mall search endpoint and, on a result, asks the main
 * service to show a dialog built from it. When there is nothing to search, or the request fails,
 * it falls back to the red packet service. startSearch and searchOnClick both enter
 * searchClipboard; they differ only in the clicked flag, which chooses an immediate or a delayed
 * red packet request. The last searched text is kept in shared preferences, so showSearchDialog
 * can skip a repeat that has no product.
 */
package com.ralrotix.mall.popup;

import android.content.Context;
import android.os.Build;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.DialogInfo;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.provider.IRedPacketService;
import com.ralrotix.base.provider.ISearchService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.ClipboardUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.RegxUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.mall.bean.PreSearchBean;
import com.ralrotix.mall.data.MallLocalDataSource;
import com.ralrotix.mall.data.MallService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.log.util.Logger;

/**
 * auto search service
 */
@Route(path = "/mall/provider/autoSearchService")
public class AutoSearchService implements ISearchService {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    /**
     * Preferences key that holds the last clipboard text sent to search; each run compares the new
     * text against it.
     */
    public static final String CLIP_TEXT_KEY = "clipText";

    /**
     * Set to true once showSearchDialog has posted a dialog; nothing in this class resets it.
     */
    public static boolean dialogShown;
    public static boolean searchEnabled;

    private PreferencesManager preferences;
    /**
     * Written by searchClipboard before the request and read by showSearchDialog when the response
     * arrives, so it reflects the most recent searchClipboard call.
     */
    private boolean sameAsLastClip;

    @Override
    public void init(Context context) {

    }

    @Override
    public void startSearch() {
        Logger.debug("start");
        try {
            // on API levels above 28 the clipboard is read after a short delay
            if (Build.VERSION.SDK_INT > 28) {
                // The delayed search runs later on the UI thread, so an exception thrown inside
                // searchClipboard at that point is not caught by this try block.
                ThreadUtils.runInUIThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        searchClipboard(false);
                    }
                }, 300);
            } else {
                searchClipboard(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchOnClick() {
        // Same flow as startSearch but with no delay, and with clicked true, so every fallback
        // calls requestRedPacket(null) directly.
        searchClipboard(true);
    }

    @Override
    public void openSearch() {
        ARouter.getInstance().build("/search/SearchActivity").navigation();
    }

    @Override
    public void clearSearchHistory() {
        // History is cleared in two local tasks: the loaded label history is handed unchanged to a
        // delete task. Failures of either step are ignored and nothing is reported back.
        final MallLocalDataSource localDataSource = new MallLocalDataSource();
        Task task = new Task();
        task.setLoadingType("loading_label_history");
        localDataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                Task deleteTask = new Task();
                deleteTask.setLoadingType("delete_label_history");
                deleteTask.setObject(data);
                localDataSource.beginTask(deleteTask, new LoadDataCallback() {
                    @Override
                    public void onLoadingSuccess(Object data) {
                    }

                    @Override
                    public void onLoadingFailed(String error) {
                    }
                });
            }

            @Override
            public void onLoadingFailed(String error) {
            }
        });
    }

    private void searchClipboard(final boolean clicked) {

        preferences = PreferencesManager.getDefaultSharedPreference(KernelContext.getApplicationContext());

        final String lastKeyWord = preferences.getString(CLIP_TEXT_KEY, "");

        final String clipText = ClipboardUtil.getClipboardText(KernelContext.getApplicationContext());
        // Empty text, or text that RegxUtil.matchNumber accepts, is not searched and the stored
        // last text stays as it was; the red packet request runs instead, immediately when clicked
        // and delayed otherwise.
        if (clipText.isEmpty() || RegxUtil.matchNumber(clipText)) {
            if (clicked) {
                ARouter.getInstance().navigation(IRedPacketService.class).requestRedPacket(null);
            } else {
                ARouter.getInstance().navigation(IRedPacketService.class).requestRedPacketDelayed();
            }
            return;
        }
        // Compared before the new text overwrites the stored one, so copying the same text twice
        // makes the second run set sameAsLastClip true.
        if (lastKeyWord.equals(clipText)) {
            sameAsLastClip = true;
        } else {
            sameAsLastClip = false;
        }
        // Saved and committed before the request, so the text counts as the last one even if the
        // search then fails.
        preferences.putString(CLIP_TEXT_KEY, clipText);
        preferences.commitImmediate();
        MallService mallService = NetWorkManager.getInstance().getRetrofit().create(MallService.class);
        // Request body: page 1, the clipboard text as key, auto_substitution off and is_precise
        // on.
        JsonObject json = new JsonObject();
        json.addProperty("page", 1);
        json.addProperty("key", clipText);
        json.addProperty("auto_substitution", false);
        json.addProperty("is_precise", true);
        // The call runs on the io scheduler and delivers on the main thread. The composed
        // ResponseTransformer yields a PreSearchBean for the first consumer, and errors go to the
        // second, which uses the same red packet fallback as empty text.
        mallService.searchNewProduct(CustomBody.getData(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.<PreSearchBean>handleResult())
                .subscribe(new Consumer<PreSearchBean>() {
                    @Override
                    public void accept(PreSearchBean preSearchBean) throws Exception {
                        Logger.debug("搜索成功");
                        showSearchDialog(preSearchBean, clipText, clicked);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (clicked) {
                            ARouter.getInstance().navigation(IRedPacketService.class).requestRedPacket(null);
                        } else {
                            ARouter.getInstance().navigation(IRedPacketService.class).requestRedPacketDelayed();
                        }
                    }
                });
    }

    private void showSearchDialog(final PreSearchBean preSearchBean, final String clipText, final boolean isClicked) {
        AppConfigInfo config = AppConfigInfo.getIntance();
        // wait until the guide has been shown
        if (!config.isHasShowGuideDone()) {
            // Retries every 300 ms on the UI thread with the same arguments until the guide is
            // done; there is no retry limit.
            ThreadUtils.runInUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    showSearchDialog(preSearchBean, clipText, isClicked);
                }
            }, 300);
            return;
        }
        // A password_type of -1 gets the red packet fallback and no dialog.
        if (preSearchBean.getPassword_type() == -1) {
            if (isClicked) {
                ARouter.getInstance().navigation(IRedPacketService.class).requestRedPacket(null);
            } else {
                ARouter.getInstance().navigation(IRedPacketService.class).requestRedPacketDelayed();
            }
            return;
        }

        // flag turns false only for password_type 1 with a null product; any other type counts as
        // having a product. For example, type 1 with no product and the same text as last time
        // returns without a dialog, while new text still shows one without the inner type.
        boolean flag = true;
        if (preSearchBean.getPassword_type() == 1) {
            if (preSearchBean.getProduct() == null) {
                flag = false;
            }
        }

        // the same clipboard text without a product is not shown again
        if(sameAsLastClip && !flag) {
            return;
        }

        final boolean hasProduct = flag;

        // The dialog is type 1 and carries the whole bean as JSON. Inner type 1 is set only when
        // hasProduct holds; otherwise the DialogInfo default stays.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.setDialogType(1);
                if (hasProduct) {
                    dialogInfo.setInnerType(1);
                }
                dialogInfo.setShowInfo(GsonUtil.toJson(preSearchBean));
                IMainService mainService = ARouterUtils.newIMainService();
                mainService.showDialog(dialogInfo);
                dialogShown = true;
            }
        });
    }
}
