package cn.addapp.pickers.entity;

/** Stand-in for the cn.addapp.pickers library's county entity: an area code and name. */
public class County extends Area {
}
