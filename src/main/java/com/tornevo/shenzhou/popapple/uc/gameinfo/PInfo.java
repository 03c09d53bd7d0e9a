package com.tornevo.shenzhou.popapple.uc.gameinfo;

// 已安装应用的信息（UserInformation.apps 的元素）
public class PInfo {
}
