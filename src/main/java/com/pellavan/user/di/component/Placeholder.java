package com.pellavan.user.di.component;

/**
 * Empty placeholder class.
 */
class Placeholder {

}
