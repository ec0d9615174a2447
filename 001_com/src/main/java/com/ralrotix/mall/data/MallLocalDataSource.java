/*
 * Serves the mall module's local data requests by dispatching on a Task's loading type string.
 * Search-label history is read from or deleted from the database through DatabaseManager and its
 * LabelBeanDao, keyword suggestions come from a fixed in-memory list, and saveData stores a label
 * when none with the same name exists. Results and errors go back through the LoadDataCallback,
 * and each branch that obtains a DatabaseManager calls release on it once its database work ends,
 * on success or error.
 */
package com.ralrotix.mall.data;

import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.local.LocalDataSource;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.mall.bean.KeywordItem;
import com.ralrotix.mall.bean.LabelBean;
import com.ralrotix.mall.database.DatabaseManager;
import com.ralrotix.mall.database.dao.LabelBeanDao;

import app.log.util.Logger;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MallLocalDataSource implements LocalDataSource {

    /**
     * Builds ten KeywordItem objects that all carry the same fixed name, so the keyword list never
     * depends on stored data.
     */
    private List<KeywordItem> initkeyword() {
        List<KeywordItem> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            KeywordItem keywordItem = new KeywordItem();
            keywordItem.setName("我们是中国人");
            data.add(keywordItem);
        }

        return data;
    }

    @Override
    public void beginTask(Task task, final LoadDataCallback callback) {
        String loadingType = task.getLoadingType();
        // A missing type fails at once instead of reaching the final else branch.
        if (loadingType == null) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        } else if (loadingType.equals("loading_label_history")) {
            final DatabaseManager helper = DatabaseManager.getInstance(ContextUtil.get().getContext());
            // getAll is subscribed on the io scheduler with no observeOn, so both consumers below
            // run on a background thread, not the main thread.
            helper.getLabelBeanDao().getAll().subscribeOn(Schedulers.io()).subscribe(new Consumer<List<LabelBean>>() {
                @Override
                public void accept(List<LabelBean> labels) throws Exception {
                    callback.onLoadingSuccess(labels);
                    helper.release();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    callback.onLoadingFailed(e.getMessage());
                    helper.release();
                }
            });
        } else if (loadingType.equals("loading_keyword_data")) {
            callback.onLoadingSuccess(initkeyword());
        } else if (loadingType.equals("delete_label_history")) {
            // The task's object is taken as a raw List of items to delete; it is not checked for
            // null or element type here.
            final List deleteData = (List) task.getObject();
            final DatabaseManager helper = DatabaseManager.getInstance(ContextUtil.get().getContext());
            final LabelBeanDao dao = helper.getLabelBeanDao();
            // A new cached pool is created for this one deletion so the DAO call runs off the
            // caller's thread; success is reported with a null payload after release.
            ExecutorService service = Executors.newCachedThreadPool();
            service.execute(new Runnable() {
                @Override
                public void run() {
                    dao.deleteList(deleteData);
                    helper.release();
                    if (callback != null)
                        callback.onLoadingSuccess(null);
                }
            });
        } else {
            // Any type not matched above, including the saving type, is reported as a failure.
            callback.onLoadingFailed("data 为空");
        }
    }

    @Override
    public void saveData(Task task) {
        String loadingType = task.getLoadingType();
        if (loadingType == null) {
            return;
        } else if (loadingType.equals("loading_keyword_data")) {
            // Only this type is stored; the object must be a LabelBean or the cast throws on the
            // caller's thread before any work is queued.
            final LabelBean item = (LabelBean) task.getObject();
            //使用线程池进行数据库操作，不会影响界面
            ExecutorService service = Executors.newCachedThreadPool();
            service.execute(new Runnable() {
                @Override
                public void run() {
                    DatabaseManager helper = DatabaseManager.getInstance(ContextUtil.get().getContext());
                    if (helper != null) {
                        // The lookup by name keeps duplicate names out of the table: saving a name
                        // that already exists only logs and inserts nothing.
                        if (helper.getLabelBeanDao().findByName(item.getName()) == null) {
                            long result = helper.getLabelBeanDao().insert(item);
                            Logger.print("插入结果是" + result);
                        } else {
                            Logger.print("存在字段");
                        }
                        helper.release();
                    }
                }
            });

        }
    }
}
