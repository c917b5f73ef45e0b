/*
 * Pairs a multipart part name with the raw bytes sent as content.
 */
package cn.minevan.shc.object;

public record UploadData(String name, byte[] data) {
}
