/*
 * Lets the user manage their own albums in a two-column grid: tapping an album opens
 * ManagerChildAlbumActivity with its id and name, and tapping its delete icon asks for
 * confirmation before deleting it through AlbumOptionViewModel. The list is fetched again in every
 * onResume using the card id stored under "UserCardId", so changes made on the child screen show
 * on return. Loading and deleting both rewrite the "count/5" text, and the toolbar's right title
 * closes the screen.
 */
package com.belvatia.user.album

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.AlbumManagerAdapter
import com.belvatia.user.databinding.ActivityManagerAlbumBinding
import com.belvatia.user.model.AlbumOptionViewModel

class ManagerAlbumActivity : BaseActivity<ActivityManagerAlbumBinding>() {
    /**
     * Created lazily as a plain field of the activity, so a new instance comes with each new
     * activity instance.
     */
    private val albumOptionViewModel:AlbumOptionViewModel by lazy { AlbumOptionViewModel() };
    /**
     * Assigned in onBindView; the listeners and getData read it, and any read before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var albumManagerAdapter: AlbumManagerAdapter;

    override fun getLayout(): Int {
        return R.layout.activity_manager_album;
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setRightTitle(true);

        /**
         * 完成
         */
        dataBinding.tbv.rightTitle = resources.getString(R.string.text_complete)
        // The "complete" title only finishes the activity; edits have already been saved one by
        // one.
        dataBinding.tbv.rightTitleView.setOnClickListener {
            complete();
        }

        /**
         * 列表
         */
        val gridLayoutManager = GridLayoutManager(this, 2);
        dataBinding.rvAlbum.layoutManager = gridLayoutManager;
        albumManagerAdapter = AlbumManagerAdapter();
        dataBinding.rvAlbum.adapter = albumManagerAdapter;

        /**
         * 删除相册
         */
        albumManagerAdapter.addChildClickViewIds(R.id.iv_del_album);

        // A tap on the album row itself opens the child manager; an album with an empty id is
        // ignored.
        albumManagerAdapter.setOnItemClickListener { _, _, position ->
            val item = albumManagerAdapter.getItem(position);
            val albumId = item.id;
            if(!TextUtils.isEmpty(albumId)){
                val params = mutableMapOf<String,String>();
                params["albumId"] = albumId;
                params["albumName"] = item.name;
                RouterUtil.go(this,"user/ManagerChildAlbumActivity",params,RouterUtil.REQ_CODE,null);
            }
        }

        // Only child views registered with addChildClickViewIds reach this listener, here just the
        // delete icon.
        albumManagerAdapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.iv_del_album){
                val dialog = MCDialogSureCancel(this);
                dialog.setTitle("删除相册");
                dialog.setContent("删除相册后照片将会清空，确定删除吗？");
                dialog.sure = "确定";
                dialog.setCancelListener {
                   dialog.dismiss();
                }
                dialog.setSureListener {
                    dialog.dismiss();
                    // The item is looked up only after the user confirms, using the position
                    // captured when the icon was tapped.
                    val item = albumManagerAdapter.getItem(position);
                    val albumId = item.id;
                    if(!TextUtils.isEmpty(albumId)){
                        // On success the item is removed from the adapter instead of reloading,
                        // and the count comes from the adapter, e.g. 4 albums become 3 and the
                        // text reads "3/5". On failure the server message is shown as a toast.
                        albumOptionViewModel.delUserAlbum(albumId).observe(this, {
                            if(it.success){
                                albumManagerAdapter.remove(item);
                                dataBinding.tvAlbumCount.text = "${albumManagerAdapter.data.size}/5";
                            }else{
                                ToastUtil.toast(it.msg);
                            }
                        })
                    }
                }
                dialog.show();
            }
        }
    }

    override fun onResume() {
        super.onResume();
        // Reloading on every resume picks up albums renamed or emptied in the child screen.
        getData();
    }

    private fun getData(){
        // Without a stored card id nothing is requested and the grid stays as it is.
        val cardId = MMKVUtil.getStr("UserCardId");
        if(cardId != null){
            albumOptionViewModel.getUserAlbum(cardId).observe(this, {
                if(it.success){
                    val list = it.data;
                    dataBinding.tvAlbumCount.text = "${list.size}/5";
                    // An empty result updates only the count text; setList runs only when there is
                    // at least one album.
                    if(list.size > 0){
                        albumManagerAdapter.setList(list);
                    }
                }
            })
        }
    }

    private fun complete(){
        finish();
    }

}
