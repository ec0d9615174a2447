package com.ralrotix.savemoney.my;

/**
 * 占位类
 * */
public class MinePlaceholderI {
}
