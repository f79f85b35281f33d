/*
 * Lets the user replace rejected document photos for a service application and returns the edited
 * list to the caller. initView reads the photo items from the bundle; orderPhotosByUploadIds keeps
 * and sorts only the ids listed in uploadItemIds; groupPhotosByType then splits them across the
 * idcard, bank and merinfo grids. A tap on an editable item records its id in itemId5 and its grid
 * in photoGroup, then starts a camera capture, a storage pick or the signature screen. The
 * finished file is uploaded for OCR, and onUploadImageResult writes the local path and server file
 * name back into the matching item. The submit button returns the list once every status "2" item
 * has a file path.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter2.MerchantPhotoAdapter;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.rmondjone.camera.CameraActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务证件资料上传与识别
 */
@Route(path = "/hksmw/collectionServer/ServerPhotoActivity")
@RequiresPresenter(presenter = OcrUploadPresenter.class)
public class ServerPhotoActivity extends ABPhotoActivity implements CompoundButton.OnCheckedChangeListener,MerchantAddView, ActionPhotoDialog.OnSheetPhotoItemClickListener {
    /**
     * Defines both which item ids are kept and their display order. Items whose mri_id is not
     * listed are dropped, and kept items follow their position here, so an item with id "8" comes
     * after "9" and "10".
     */
    private String[] uploadItemIds= new String[]{
            "9","10","8","11","12","13","30","14","23","27","16","31"};

    private MerchantPhotoAdapter idCardAdapter;
    private MerchantPhotoAdapter bankAdapter;
    private MerchantPhotoAdapter merInfoAdapter;
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> idCardPhotos;
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> bankPhotos;
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> merInfoPhotos;
    /**
     * Full ordered list that is returned on submit. The three group lists hold the same item
     * objects, so edits made through a group also appear here.
     */
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> photoItems;
    private FialMerComboInfo.BodyBean.ItemPhotoBean selectedPhoto;
    private FialMerComboInfo.BodyBean.CommitmentBean commitment;
    private FialMerComboInfo.BodyBean.MerInfoBean merInfo;
    /**
     * flowTag comes from the bundle "TAG" and is handed to each adapter. bankAccountNo is set only
     * by a successful upload for item 11.
     */
    private String flowTag = "",bankAccountNo;
    private ActionPhotoDialog photoDialog;

    private String extraText = "";
    private boolean hasAutoChannel = false;
    private int selectedIndex = -1;
    private String lastChannel = "",autoChannel = "";
    private String pendingValue = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.layout_scan_failed)
    LinearLayout layoutScanFailed;
    @BindView(R.id.cb_scan_failed)
    CheckBox cbScanFailed;
    @BindView(R.id.sgv_into_photos)
    ScrollGridView sgvIntoPhotos;
    @BindView(R.id.sgv_into_photos_bank)
    ScrollGridView sgvIntoPhotosBank;
    @BindView(R.id.sgv_into_photos_mer)
    ScrollGridView sgvIntoPhotosMer;
    @BindView(R.id.btn_into_next)
    CustomButton btnIntoNext;
    @BindView(R.id.tv_idcard_title)
    TextView tvIdcardTitle;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;
    @BindView(R.id.tv_zzzp)
    TextView tvZzzp;
    /**
     * Grid of the most recently tapped item. onUploadImageResult searches only this group's list
     * for itemId5, so it must still match when the upload result arrives.
     */
    private String photoGroup = "idcard";
    private boolean isFailed = false;
    private String merchantType = "1";
    /**
     * itemId5 is the mri_id of the item being captured. It is shared by the tap handler, the
     * action sheet, onImageReady, onActivityResult and onUploadImageResult.
     */
    private int lastIndex,itemId5;
    /**
     * currentImagePath is the last captured or signed file, stored on the item after a successful
     * upload. ocrType is the bundle's "ocr" value.
     */
    private String currentImagePath,ocrType = "";
    /**
     * Reused one-element list holding the file to upload; it is created in initView before any
     * upload can happen.
     */
    private List<String> filePaths;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog alertDialog;
    private String lastOcrResult = "";
    @InjectPresenter
    OcrUploadPresenter presenter;
    private boolean hasCommitment = false;
    @Override
    protected int getContentView() {
        return R.layout.activity_server_photo;
    }

    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    @Override
    protected WebView getWebView() {
        return null;
    }

    @Override
    protected String setTitle() {
        return "证件资料";
    }
    /**
     * Every incoming item keyed by mri_id. It is filled before the list is filtered, so it can
     * still hold ids outside uploadItemIds, such as "210", which groupPhotosByType reads.
     */
    Map<String, FialMerComboInfo.BodyBean.ItemPhotoBean> photosByMriId = new HashMap<>();

    @Override
    protected void initData() {

    }

    /**
     * The button starts disabled. The first item with status "2" makes it enabled, highlighted and
     * visible and stops the scan, while each earlier item hides it. With no status "2" item the
     * button ends hidden; with a null or empty list it stays disabled with its visibility
     * unchanged.
     */
    private void refreshSubmitButton() {
        btnIntoNext.setEnabled(false);
        if ("fail".equals(flowTag)) {
            btnIntoNext.setText("提交修改");
        } else {
            btnIntoNext.setText("提交修改");
        }
        if (photoItems != null) {
            for (FialMerComboInfo.BodyBean.ItemPhotoBean photo : photoItems) {
                if ("2".equals(photo.getStatus())) {
                    btnIntoNext.setEnabled(true);
                    btnIntoNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                    btnIntoNext.setVisibility(View.VISIBLE);
                    return;
                }else{
                    btnIntoNext.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Needs the ordered list from orderPhotosByUploadIds, because it parses each mri_id as an int
     * and reads photosByMriId. Items 9, 10 and 8 go to idcard, 11 goes to bank, and the remaining
     * listed ids go to merinfo, so every ordered item lands in exactly one group.
     */
    private void groupPhotosByType() {
        idCardPhotos = new ArrayList<>();
        bankPhotos = new ArrayList<>();
        merInfoPhotos = new ArrayList<>();
        PhotoInfo cachePhotos = new PhotoInfo();
        int defaultNum = uploadItemIds.length;
        int listSize = photoItems.size();
        // The loop bound is the smaller of 12 and the list size; after ordering, the list never
        // holds more than 12 items.
        int num = defaultNum <= listSize ? defaultNum : listSize;

        for (int i = 0; i < num; i++) {
            int mriIdInt = Integer.parseInt(photoItems.get(i).getMri_id());
            if(mriIdInt==9||mriIdInt==10||mriIdInt==8){
                idCardPhotos.add(photoItems.get(i));
            }
            if(mriIdInt==11){
                bankPhotos.add(photoItems.get(i));
            }
            if(mriIdInt==12||mriIdInt==13
                    ||mriIdInt==30||mriIdInt==14
                    ||mriIdInt==23||mriIdInt==27
                    ||mriIdInt==16||mriIdInt==31){
                // Item 16 takes its image content from the item with id "210" when the incoming
                // data contained one.
                if(mriIdInt==16){
                   if(photosByMriId.containsKey("210")){
                       photoItems.get(i).setBase64Btmap(photosByMriId.get("210").getContent());

                   }
                }
                merInfoPhotos.add(photoItems.get(i));
            }
        }

        idCardAdapter.setDatas(idCardPhotos);
        bankAdapter.setDatas(bankPhotos);
        merInfoAdapter.setDatas(merInfoPhotos);

        // Merchant type "1" hides the merinfo title even when that group has photos.
        if(TextUtils.equals(merchantType,"1")){
            tvZzzp.setVisibility(View.GONE);
        }

        if(idCardPhotos.size()==0){
            tvIdcardTitle.setVisibility(View.GONE);
            sgvIntoPhotos.setVisibility(View.GONE);
        }
        if(bankPhotos.size()==0){
            tvBankTitle.setVisibility(View.GONE);
            sgvIntoPhotosBank.setVisibility(View.GONE);
        }
        if(merInfoPhotos.size()==0){
            tvZzzp.setVisibility(View.GONE);
            sgvIntoPhotosMer.setVisibility(View.GONE);
        }

        // When the idcard group is hidden, the bank title becomes the first title shown and gets a
        // 6 dp left margin.
        if(idCardPhotos.size()==0&&bankPhotos.size()>0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dip2px(6.0f), 0, 0, 0);
            tvBankTitle.setLayoutParams(params);
        }

        // When both earlier groups are empty, the merinfo title gets the same 6 dp margin instead.
        if(idCardPhotos.size()==0&&bankPhotos.size()==0&&merInfoPhotos.size()>0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dip2px(6.0f), 0, 0, 0);
            tvZzzp.setLayoutParams(params);
        }
    }
    /**
     * 按上传项顺序排列图片
     */
    private void orderPhotosByUploadIds()  {
        // Later items with the same mri_id overwrite earlier ones in this map.
        for (FialMerComboInfo.BodyBean.ItemPhotoBean itemPhotoBean : photoItems) {
            photosByMriId.put(itemPhotoBean.getMri_id(),itemPhotoBean);
        }


        List<FialMerComboInfo.BodyBean.ItemPhotoBean> ordered = new ArrayList<>();
        int defaultNum = uploadItemIds.length;
        int listSize = photoItems.size();

        // The outer loop over uploadItemIds sets the order, and the inner break keeps only the
        // first item for each id. For input ids [11, 9, 5] the result is [9, 11], and item 5 is
        // dropped.
        for (int i = 0; i < defaultNum; i++) {
            for (int j = 0; j < listSize; j++) {
                if (photoItems.get(j).getMri_id().equals(uploadItemIds[i])) {
                    // Each kept item gets the loading placeholder as its example image.
                    photoItems.get(j).setExample_photo(R.mipmap.photo_loading);
                    ordered.add(photoItems.get(j));
                    break;
                }
            }
        }

        // Clearing empties the list read from the bundle before photoItems is pointed at the new
        // ordered list.
        photoItems.clear();
        photoItems = ordered;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @OnClick({R.id.iv_back,R.id.btn_into_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:

                break;
            // Submits only after every item needing a change has a new file. RESULT_OK (-1)
            // carries the full list, the OCR bank account number if item 11 was uploaded, and the
            // isFailed flag received on entry.
            case R.id.btn_into_next:
                if (!validateModifiedPhotos()) {
                    return;
                }
                Intent result = new Intent();
                result.putExtra("photo", (Serializable) photoItems);
                result.putExtra("bankNo", bankAccountNo);
                result.putExtra("isFailed", isFailed);
                setResult(-1, result);
                finish();

                break;
        }
    }

    /**
     * An item with status "2" counts as changed only once an upload has set its file path; the
     * first one without a path is named in the error. A null list blocks submit.
     */
    private boolean validateModifiedPhotos() {
        if (photoItems != null) {
            for (FialMerComboInfo.BodyBean.ItemPhotoBean photo : photoItems) {
                if ("2".equals(photo.getStatus()) && TextUtils.isEmpty(photo.getFilaPath())) {
                    showError(photo.getItem_name() + "还未修改");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onImageReady(File imgFile, Bitmap bitmap, int itemid) {
        itemId5 = itemid;
        currentImagePath = imgFile.getAbsolutePath();
        uploadPhotoForOcr(imgFile.getAbsolutePath(), itemid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the signature screen opened for item 31. Its file is uploaded under the
        // item id saved when that item was tapped.
        if (100 == requestCode && RESULT_OK == resultCode) {
            currentImagePath = data.getStringExtra("signPicPath");
            uploadPhotoForOcr(currentImagePath, itemId5);
        }
    }

    /**
     * Only items 9 and 11 send the OCR channel from the bundle's "ocr" value. Every upload sends
     * the file path, and the item id as brId.
     */
    private void uploadPhotoForOcr(final String filepath, final int itemid) {
        filePaths.clear();
        filePaths.add(filepath);
        Map params = new HashMap<>();
        if (itemid == Integer.parseInt("9") || itemid == Integer.parseInt("11")) {
            params.put("ocrChannelCode", ocrType);
        }

        params.put("filePath", filepath);
        params.put("brId", ""+itemid);
        presenter.reqUploadImageOcr(filePaths, params);
    }

    @Override
    protected void eventOnClick() {

        // Each grid sets photoGroup before dispatching the tap, which lets the upload result find
        // the item in the right list.
        sgvIntoPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                photoGroup = "idcard";
                onPhotoGridItemClick(photoGroup,position);
            }
        });

        sgvIntoPhotosBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                photoGroup = "bank";
                onPhotoGridItemClick(photoGroup,position);
            }
        });

        sgvIntoPhotosMer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                photoGroup = "merinfo";
                onPhotoGridItemClick(photoGroup,position);
            }
        });

        // hasCommitment becomes true when any item has id 16.
        for (FialMerComboInfo.BodyBean.ItemPhotoBean itemPhotoBean : photoItems) {
            if("16".equals(itemPhotoBean.getMri_id())){
                hasCommitment = true;
                break;
            }
        }
        cbScanFailed.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initView() {
        // Reads the bundle and creates one adapter per grid with the flow tag. It must then order,
        // group and refresh in that sequence, because each step uses the previous one's output.
        filePaths = new ArrayList<>(1);
        photoItems = (ArrayList<FialMerComboInfo.BodyBean.ItemPhotoBean>) bundle.getSerializable("photo");
        commitment = (FialMerComboInfo.BodyBean.CommitmentBean) bundle.getSerializable("commitment");
        merInfo = (FialMerComboInfo.BodyBean.MerInfoBean) bundle.getSerializable("merinfo");

        autoChannel = bundle.getString("autoChannel", "");
        isFailed = bundle.getBoolean("isFailed", false);
        merchantType = bundle.getString("merchantType", "1");

        flowTag = bundle.getString("TAG");
        ocrType = bundle.getString("ocr");
        idCardAdapter = new MerchantPhotoAdapter(mContext,flowTag );
        bankAdapter = new MerchantPhotoAdapter(mContext,flowTag);
        merInfoAdapter = new MerchantPhotoAdapter(mContext,flowTag);

        sgvIntoPhotos.setAdapter(idCardAdapter);
        sgvIntoPhotosBank.setAdapter(bankAdapter);
        sgvIntoPhotosMer.setAdapter(merInfoAdapter);

        orderPhotosByUploadIds();
        groupPhotosByType();
        refreshSubmitButton();
    }

    @Override
    public void onUploadImageResult(UploadImgInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            // Only the bank card upload (item 11) carries an account number that is kept for the
            // submit result.
            if(itemId5 == 11){
                bankAccountNo =dataBean.getBody().getAccountNo();
            }
            // Searches only the group of the last tapped grid; if itemId5 is not in that group,
            // nothing is updated.
            if(TextUtils.equals(photoGroup,"idcard")){
                int size = idCardPhotos.size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.equals(String.valueOf(itemId5), idCardPhotos.get(i).getMri_id())) {
                        FialMerComboInfo.BodyBean.ItemPhotoBean beaninfo = idCardPhotos.get(i);
                        beaninfo.setFilaPath(currentImagePath);
                        beaninfo.setService_picName(dataBean.getBody().getFileName());
                        idCardAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }else if(TextUtils.equals(photoGroup,"bank")){
                int size = bankPhotos.size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.equals(String.valueOf(itemId5), bankPhotos.get(i).getMri_id())) {
                        FialMerComboInfo.BodyBean.ItemPhotoBean beaninfo = bankPhotos.get(i);
                        beaninfo.setFilaPath(currentImagePath);
                        beaninfo.setService_picName(dataBean.getBody().getFileName());
                        bankAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }else if(TextUtils.equals(photoGroup,"merinfo")){
                int size = merInfoPhotos.size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.equals(String.valueOf(itemId5), merInfoPhotos.get(i).getMri_id())) {
                        FialMerComboInfo.BodyBean.ItemPhotoBean beaninfo = merInfoPhotos.get(i);
                        beaninfo.setFilaPath(currentImagePath);
                        beaninfo.setService_picName(dataBean.getBody().getFileName());
                        merInfoAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }

        } else {
            // On failure the server message is shown and no item changes.
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void onSheetPhotoItemClick(int which) {
        String saveName = String.valueOf(itemId5);
        switch (which) {
            case 0:
                setFileName(saveName);
                requestStorageWithItem(true, itemId5);
                break;
            case 1:
                setFileName(saveName);
                if (TextUtils.equals("9", String.valueOf(itemId5))) {
                    requestCameraWithCallback(true, itemId5, CameraActivity.CardType.IDCARD_POSITIVE);
                } else if (TextUtils.equals("10", String.valueOf(itemId5))) {
                    requestCameraWithCallback(true, itemId5, CameraActivity.CardType.IDCARD_NEGATIVE);
                } else if (TextUtils.equals("11", String.valueOf(itemId5))) {
                    requestCameraWithCallback(true, itemId5, CameraActivity.CardType.BANK_CARD);
                }else if (TextUtils.equals("16", String.valueOf(itemId5))) {
                    // The letter screen needs content, title and amount all present, and it also
                    // reads the lawyer name from merInfo taken from the bundle.
                    if(commitment!=null&&!TextUtils.isEmpty(commitment.getContent())&&!TextUtils.isEmpty(commitment.getTitle())&&!TextUtils.isEmpty(commitment.getActAmount())){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("showAgreement", true);
                        bundle.putString("title", commitment.getTitle());
                        bundle.putString("userName", merInfo.getLawyer());
                        bundle.putString("CommitmentLetterSignPicPath", commitment.getSignature());
                        setFileName(String.valueOf(itemId5));
                        requestCameraWithBundle(true, itemId5, CameraActivity.CardType.SMALLIVENESS, ABPhotoActivity.modeEnabled, bundle, PicAttachmentUtils.formatCommitmentContent(this,commitment.getContent(),commitment.getActAmount(),merInfo.getLawyer()));
                    }else{
                        requestCameraWithFlag(true, itemId5, CameraActivity.CardType.LIVENESS, ABPhotoActivity.modeEnabled);
                    }
                }else{
                    requestCameraWithItem(true, itemId5);
                }

                break;
        }
    }

    /**
     * Maps the grid name to its list; an unknown name does nothing.
     */
    public void onPhotoGridItemClick(final String modelFlag,final int position) {
       switch (modelFlag){
           case "idcard":
               handlePhotoItemClick(position,idCardPhotos);
               break;
           case "bank":
               handlePhotoItemClick(position,bankPhotos);
               break;
           case "merinfo":
               handlePhotoItemClick(position,merInfoPhotos);
               break;
       }

    }

    /**
     * Only items with status "2" react to taps. Item 31 opens the signature screen with request
     * code 100. Items whose photo flag is "1" go straight to the camera, using the same per-id
     * modes as the action sheet. All others open the action sheet.
     */
    private void handlePhotoItemClick(int position, List<FialMerComboInfo.BodyBean.ItemPhotoBean> datas) {
            if (!"2".equals(datas.get(position).getStatus())) {
                return;
            }
                itemId5 = Integer.parseInt(datas.get(position).getMri_id());
                if(TextUtils.equals("31",datas.get(position).getMri_id())){
                    Bundle bundle = new Bundle();
                    bundle.putString("goEntityType", "shoukuan_fuwu");
                    goActivityForResult("/hksmw/addMerchantInfo/AddEntitySignActivity",bundle,100);
                }else {
                    if (TextUtils.equals(datas.get(position).getPhoto(), "1")) {
                        String mri_id = datas.get(position).getMri_id();
                        setFileName(datas.get(position).getMri_id());
                        if (TextUtils.equals("9", mri_id))
                            requestCameraWithCallback(true, Integer.parseInt(mri_id), CameraActivity.CardType.IDCARD_POSITIVE);
                        else if (TextUtils.equals("10", mri_id))
                            requestCameraWithCallback(true, Integer.parseInt(mri_id), CameraActivity.CardType.IDCARD_NEGATIVE);
                        else if (TextUtils.equals("11", mri_id))
                            requestCameraWithCallback(true, Integer.parseInt(mri_id), CameraActivity.CardType.BANK_CARD);
                        else if (TextUtils.equals("16", mri_id)) {
                            if (commitment != null && !TextUtils.isEmpty(commitment.getContent()) && !TextUtils.isEmpty(commitment.getTitle()) && !TextUtils.isEmpty(commitment.getActAmount())) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("showAgreement", true);
                                bundle.putString("title", commitment.getTitle());
                                bundle.putString("userName", merInfo.getLawyer());
                                bundle.putString("CommitmentLetterSignPicPath", commitment.getSignature());
                                setFileName(String.valueOf(mri_id));
                                requestCameraWithBundle(true, Integer.parseInt(mri_id), CameraActivity.CardType.SMALLIVENESS, 1, bundle, PicAttachmentUtils.formatCommitmentContent(this, commitment.getContent(), commitment.getActAmount(), merInfo.getLawyer()));
                            } else {
                                requestCameraWithFlag(true, Integer.parseInt(mri_id), CameraActivity.CardType.LIVENESS, ABPhotoActivity.modeEnabled);
                            }
                        } else {
                            requestCameraWithItem(true, Integer.parseInt(mri_id));
                        }
                    } else {
                        // The sheet is built on first use and kept; its choice comes back through
                        // onSheetPhotoItemClick with itemId5 already set above.
                        if (photoDialog == null) {
                            photoDialog = new ActionPhotoDialog(ServerPhotoActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true);
                            photoDialog.setOnSheetPhotoItemClickListener(this);
                        }
                        photoDialog.show();
                    }
                }

    }
}
