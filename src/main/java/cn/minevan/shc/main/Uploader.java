/*
 * Declares the package-internal contract for uploading UploadFile or UploadData items to a URL,
 * singly or as a List, each with and without a ResponseHandler; every call returns void and takes
 * an int requestId.
 */
package cn.minevan.shc.main;

import cn.minevan.shc.object.UploadData;
import cn.minevan.shc.object.UploadFile;

import java.util.List;

interface Uploader {

    /**
     * The file and data list variants need distinct names, since under type erasure
     * List<UploadFile> and List<UploadData> parameters would give clashing signatures.
     */
    void uploadFileList(int requestId, String url, List<UploadFile> fileList, ResponseHandler handler);

    void uploadFileList(int requestId, String url, List<UploadFile> fileList);

    void uploadDataList(int requestId, String url, List<UploadData> dataList, ResponseHandler handler);

    void uploadDataList(int requestId, String url, List<UploadData> dataList);

    void uploadFile(int requestId, String url, UploadFile file, ResponseHandler handler);

    void uploadFile(int requestId, String url, UploadFile file);

    void uploadData(int requestId, String url, UploadData data, ResponseHandler handler);

    void uploadData(int requestId, String url, UploadData data);
}
