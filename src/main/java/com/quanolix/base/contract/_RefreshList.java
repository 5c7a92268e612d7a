package com.quanolix.base.contract;

/**
 * 总线事件：订单数据有变化，列表需要刷新。
 */
public class _RefreshList {
}
