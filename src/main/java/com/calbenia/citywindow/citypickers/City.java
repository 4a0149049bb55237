package com.calbenia.citywindow.citypickers;

public class City {
}
