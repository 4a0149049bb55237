/*
 * Stand-in for the address selector's street entry (com.smarttop.library.bean.Street): its name.
 */
package com.smarttop.library.bean;

public class Street {
    public String name;
}
