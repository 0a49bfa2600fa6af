// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): the base of its services.
package com.huawei.upload.vod.service;

public class BaseService {
}
