/*
 * Notes tab that reads every note from the note DAO on an IO thread, copies the result into the
 * fragment's list on the main thread, and hands it to NoteAdapter for a two-column staggered grid.
 * A tap opens AddNoteActivity with that note. A long press asks for confirmation, then deletes the
 * note and reloads. Long presses look up notes by position in the list field, so that list must
 * stay in step with what the adapter shows. showList keeps them together by refilling both from
 * one query.
 */
package com.ixrotra.tool174.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hdsy.saq.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool174.adapter.NoteAdapter;
import com.ixrotra.tool174.dao.DataBaseManager;
import com.ixrotra.tool174.databinding.FraMain03Binding;
import com.ixrotra.tool174.entitys.NoteEntity;
import com.ixrotra.tool174.ui.mime.note.AddNoteActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    private NoteAdapter noteAdapter;
    private List<NoteEntity> list = new ArrayList<>();


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    private void showList() {
        // The query runs inside subscribe on Schedulers.io(), and observeOn moves the result back
        // to the main thread before the list and adapter are touched.
        Observable.create(new ObservableOnSubscribe<List<NoteEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<NoteEntity>> e) throws Exception {
                e.onNext(DataBaseManager.getInstance(mContext).getNoteDao().queryAll());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoteEntity>>() {
                    @Override
                    public void accept(List<NoteEntity> noteEntities) throws Exception {
                        list.clear();
                        list.addAll(noteEntities);
                        // This needs noteAdapter, which initView creates just before its first
                        // call to showList.
                        noteAdapter.addAllAndClear(list);
                    }
                }, throwable -> {

                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // noteAdapter is created in initView, so bindEvent has to run after initView or there is
        // no adapter here.
        noteAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                AddNoteActivity.start(mContext, (NoteEntity) obj);
            }
        });
        noteAdapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Position 0 is the first note of the last query result, because list and adapter
                // are refilled together.
                deleteNote(list.get(position));
            }
        });
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        noteAdapter = new NoteAdapter(mContext, list, R.layout.item_note_image);
        binding.recycler.setAdapter(noteAdapter);

        showList();
        BaseCoreManager.getInstance().loadIntoContainer(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_add) {
            //新建笔记
            skipAct(AddNoteActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes notes added or edited in AddNoteActivity appear when the
        // user comes back to this tab.
        showList();
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageKeys.TAB_NOTE);
    }

    private void deleteNote(NoteEntity noteEntity) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定删除该笔记吗?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The delete runs only after the user confirms. cancel does nothing, so the note
                // and the list stay as they were.
                DataBaseManager.getInstance(mContext).getNoteDao().delete(noteEntity);
                ToastUtils.showShort("删除成功");
                // The list is reloaded from the DAO rather than by removing the item locally, so
                // the grid shows what is actually stored.
                showList();
            }

            @Override
            public void cancel() {

            }
        });
    }
}
