/*
 * Declares package-private upload operations that send a list of files, a list of data items, one
 * file or one data item to a URL, each tagged with an int request code.
 */
package cn.minevan.shc.main;

import cn.minevan.shc.object.UploadData;
import cn.minevan.shc.object.UploadFile;

import java.util.List;

interface UploadRequestSender {

    /**
     * Each upload operation also has a second overload that leaves out the ResponseHandler.
     */
    void uploadFileList(int requestCode, String url, List<UploadFile> fileList, ResponseHandler handler);

    void uploadFileList(int requestCode, String url, List<UploadFile> fileList);

    void uploadDataList(int requestCode, String url, List<UploadData> dataList, ResponseHandler handler);

    void uploadDataList(int requestCode, String url, List<UploadData> dataList);

    void uploadFile(int requestCode, String url, UploadFile file, ResponseHandler handler);

    void uploadFile(int requestCode, String url, UploadFile file);

    void uploadData(int requestCode, String url, UploadData data, ResponseHandler handler);

    void uploadData(int requestCode, String url, UploadData data);
}
