package com.belvatia.module_base.config

/**
 * The "source" sent with an upload; the server files the upload under it (like the literal
 * sources "image/face", "image/dynamic", "file/video" the other callers pass).
 */
object FileUploadConfig {
    const val IMG_SOURCE_ALBUM = "image/album"
}
