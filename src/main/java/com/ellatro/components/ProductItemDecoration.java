package com.ellatro.components;

/**
 * The gap between product cards: the same gap below each row as the order list.
 */
public class ProductItemDecoration extends LinearItemDecoration {
}
