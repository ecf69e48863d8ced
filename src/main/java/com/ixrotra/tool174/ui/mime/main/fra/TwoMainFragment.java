/*
 * Book tab with two lists: a three-column grid of fictions fetched once through QueryPresenter,
 * and a horizontal shelf of the user's own books loaded from the book DAO. The fetched JSON
 * arrives in queryJsonSuccess and is parsed with Gson into FictionEntity items. It is cut down to
 * at most 15 random picks and pushed into the grid by showList. Tapping a shelf book records its
 * position in openedBookIndex and starts the text reader through launcher. The progress the reader
 * returns is written to that book, saved, and the shelf is reloaded. showBookList also runs on
 * every resume and shows or hides the add-book icon depending on whether the shelf is empty.
 */
package com.ixrotra.tool174.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hdsy.saq.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool174.adapter.BookAdapter;
import com.ixrotra.tool174.adapter.FictionAdapter;
import com.ixrotra.tool174.dao.DataBaseManager;
import com.ixrotra.tool174.databinding.FraMain02Binding;
import com.ixrotra.tool174.entitys.BookBean;
import com.ixrotra.tool174.entitys.FictionEntity;
import com.ixrotra.tool174.ui.mime.book.AddBookActivity;
import com.ixrotra.tool174.ui.mime.book.BookShelfActivity;
import com.ixrotra.tool174.ui.mime.book.FictionDetailActivity;
import com.ixrotra.tool174.ui.mime.main.QueryPresenter;
import com.ixrotra.tool174.ui.mime.main.QueryPresenterImpl;
import com.ixrotra.tool174.ui.mime.main.QueryView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, QueryPresenter> implements QueryView {
    private BookAdapter bookAdapter;
    private FictionAdapter fictionAdapter;
    /**
     * This is the backing list handed to FictionAdapter in initView. showList clears and refills
     * it so the adapter and this list hold the same items.
     */
    private List<FictionEntity> fictionEntities = new ArrayList<>();
    /**
     * Holds the shelf contents in adapter order. updateProgressUI uses openedBookIndex as a
     * position in this list.
     */
    private List<BookBean> bookBeanList = new ArrayList<>();

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        fictionAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                FictionDetailActivity.start(mContext, (FictionEntity) obj);
            }
        });
        bookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // The position is stored before launching so the result callback knows which shelf
                // entry the returned progress belongs to.
                openedBookIndex = position;
                BookBean bookBean = (BookBean) obj;
                // The reader gets the file path under the FilePath key. Starting it through
                // launcher rather than startActivity is what lets the progress come back.
                launcher.launch(new Intent(mContext,HwTxtPlayActivity.class).putExtra("FilePath",bookBean.getPath()));
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    //从列表中随机抽取size个不重复的元素
    private List<FictionEntity> getRandomData(List<FictionEntity> list, int size) {
        List<FictionEntity> newList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            Random random = new Random();
            int originalSize = list.size();
            // 要抽取的元素数量不小于原始列表的大小时直接返回原始列表
            if (size >= originalSize) {
                return list;
            }
            // 使用一个List来跟踪已经选择的索引，以避免重复
            List<Integer> selectedIndices = new ArrayList<>();
            // The loop ends because size is below originalSize here, so unused indices always
            // remain. As the selection fills up, more draws hit repeats.
            while (selectedIndices.size() < size) {
                int randomIndex = random.nextInt(originalSize);
                // 检查索引是否已经被选择过
                if (!selectedIndices.contains(randomIndex)) {
                    selectedIndices.add(randomIndex);
                }
            }
            // 根据选择的索引创建新的列表
            for (Integer index : selectedIndices) {
                newList.add(list.get(index));
            }
        }
        return newList;
    }

    private void showBookList() {
        Observable.create(new ObservableOnSubscribe<List<BookBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BookBean>> e) throws Exception {
                e.onNext(DataBaseManager.getInstance(mContext).getBookDao().queryAll());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BookBean>>() {
                    @Override
                    public void accept(List<BookBean> bookBeans) throws Exception {
                        // A null or empty result still clears the shelf and the adapter, so
                        // removed books disappear, and it shows the add-book icon in their place.
                        if (bookBeans != null && !bookBeans.isEmpty()) {
                            binding.ivAddBook.setVisibility(View.GONE);
                            bookBeanList.clear();
                            bookBeanList.addAll(bookBeans);
                            bookAdapter.addAllAndClear(bookBeanList);
                        } else {
                            binding.ivAddBook.setVisibility(View.VISIBLE);
                            bookBeanList.clear();
                            bookAdapter.addAllAndClear(bookBeanList);
                        }
                    }
                }, throwable -> {

                });
    }

    private void showList(List<FictionEntity> list) {
        Observable.create(new ObservableOnSubscribe<List<FictionEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FictionEntity>> e) throws Exception {
                // The list is already parsed. The Observable only delivers it to the adapter on
                // the main thread.
                e.onNext(list);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FictionEntity>>() {
                    @Override
                    public void accept(List<FictionEntity> fictionEntities) throws Exception {
                        // The lambda parameter has the same name as the field, so the field is
                        // reached through TwoMainFragment.this.
                        TwoMainFragment.this.fictionEntities.clear();
                        TwoMainFragment.this.fictionEntities.addAll(fictionEntities);
                        fictionAdapter.addAllAndClear(TwoMainFragment.this.fictionEntities);
                    }
                }, throwable -> {

                });
    }

    /**
     * A value of -1 means no book has been opened from the shelf yet. Any other value is a
     * position in bookBeanList.
     */
    private int openedBookIndex = -1;

    /**
     * The launcher is registered in a field initializer so it exists before the fragment is
     * started, which AndroidX requires for registerForActivityResult.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Progress is read only when the reader returns RESULT_OK with data. A missing
                    // currentProgress extra reads as 0.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // 阅读返回后更新所选书籍的阅读进度
                        if (openedBookIndex != -1) {
                            float progress = result.getData().getFloatExtra("currentProgress",0f);
                            updateProgressUI(progress);
                        }
                    }
                }
            });

    private void updateProgressUI(float progress) {
        // The upper-bound check covers a shelf that changed size after the book was opened, so a
        // stale index is dropped instead of reading past the end.
        if (openedBookIndex != -1 && openedBookIndex < bookBeanList.size()) {
            BookBean bookBean = bookBeanList.get(openedBookIndex);
            bookBean.setProgress(progress);
            DataBaseManager.getInstance(mContext).getBookDao().update(bookBean);
            // Reloading from the DAO after the update makes the shelf show the saved progress, not
            // just the in-memory change.
            showBookList();
        }
    }


    @Override
    public void initView() {
        binding.rvBook.addItemDecoration(new ItemDecorationPading(16));
        binding.rvBook.setLayoutManager(new GridLayoutManager(mContext, 3));
        fictionAdapter = new FictionAdapter(mContext, fictionEntities, R.layout.item_fiction);
        binding.rvBook.setAdapter(fictionAdapter);

        binding.rvBookList.addItemDecoration(new ItemDecorationPading(16));
        binding.rvBookList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        bookAdapter = new BookAdapter(mContext, bookBeanList, R.layout.item_book);
        binding.rvBookList.setAdapter(bookAdapter);

        // The presenter must exist before requestQuery; its result comes back through
        // queryJsonSuccess.
        createPresenter(new QueryPresenterImpl(this));
        presenter.requestQuery("http://resource.example/data/getOssUrlByDataId?dataId=EFYIBPEJ985893343684997120");

        showBookList();
        BaseCoreManager.getInstance().loadIntoContainer(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_bookshelf_more:
                //书架管理
                skipAct(BookShelfActivity.class);
                break;
            case R.id.iv_add_book:
                //增加新的书籍
                skipAct(AddBookActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume makes shelf changes made while another screen was in front show up
        // when this tab returns.
        showBookList();
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageKeys.TAB_BOOK);
    }

    @Override
    public void queryJsonSuccess(String key, String json) {
        Gson gson = new Gson();
        // 执行解析操作
        List<FictionEntity> fictionEntities = gson.fromJson(json, new TypeToken<List<FictionEntity>>() {
        }.getType());
        // A null or empty parse leaves the grid as it was. Otherwise 15 random items are shown, or
        // all of them if the array has 15 or fewer.
        if (fictionEntities != null && !fictionEntities.isEmpty()) {
            showList(getRandomData(fictionEntities, 15));
        }
    }
}
