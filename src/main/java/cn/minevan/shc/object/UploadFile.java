package cn.minevan.shc.object;

import java.io.File;

/**
 * A file to upload under a form field name
 */
public record UploadFile(String name, File file) {
}
