package cn.minevan.shc.object;

/**
 * Bytes to upload under a form field name
 */
public record UploadData(String name, byte[] data) {
}
