package net.dalsano.tech.torjoni.downloader

import ir.siaray.downloadmanagerplus.model.DownloadItem

/**
 * A row of the downloads list: the stored url and token (the download's created_at), and the state
 * the downloader last reported for that token.
 */
class FileItem() : DownloadItem() {

    constructor(item: DownloadItem) : this() {
        token = item.token
        uri = item.uri
        fileName = item.fileName
        localFileUri = item.localFileUri
        fileSize = item.fileSize
        downloadedSize = item.downloadedSize
        percent = item.percent
        status = item.status
    }
}
