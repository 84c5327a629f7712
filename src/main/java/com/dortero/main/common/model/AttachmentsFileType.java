/*
 * Six attachment categories: photos, videos and four document formats.
 */
package com.dortero.main.common.model;

public enum AttachmentsFileType {
    Photos,
    Videos,
    PDF,
    Doc,
    PPT,
    Excel
}
