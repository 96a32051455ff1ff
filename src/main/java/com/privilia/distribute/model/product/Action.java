package com.privilia.distribute.model.product;

/**
 * The action asked of a shop category update, handed to ProductExcutor and RequestDirector.
 */
public class Action {

}
