package com.ralrotix.savemoney.home.bean;

public class SelectFlashSaleBean {
}
