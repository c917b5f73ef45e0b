/*
 * Pairs a multipart part name with the file whose bytes get uploaded.
 */
package cn.minevan.shc.object;

import java.io.File;

public record UploadFile(String name, File file) {
}
